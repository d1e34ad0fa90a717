/*
 * Runtime annotation pairing a prefix with a reference string, both empty by default.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamespaceRef {

    String prefix() default "";

    String reference() default "";
}
