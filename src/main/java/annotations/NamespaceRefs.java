/*
 * Runtime container annotation holding several NamespaceRef entries, an empty array by default.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamespaceRefs {

    NamespaceRef[] value() default {};
}
