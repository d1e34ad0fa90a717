/*
 * Runtime annotation holding attribute and element name arrays, each empty unless given.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldOrder {

    String[] attributes() default {};

    String[] elements() default {};
}
