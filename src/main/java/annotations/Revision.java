/*
 * Runtime annotation carrying one double revision number, 1.0 when not given.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Revision {

    double revision() default 1.0;
}
