/*
 * Runtime-retained annotation carrying a required flag, default true, and an AccessMode, default
 * FIELD.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindingRule {

    boolean required() default true;

    AccessMode value() default AccessMode.FIELD;
}
