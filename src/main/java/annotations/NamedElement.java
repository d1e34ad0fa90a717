/*
 * Runtime annotation with a name, empty by default, and a strict flag, default true.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedElement {

    String name() default "";

    boolean strict() default true;
}
