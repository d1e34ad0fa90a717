/*
 * Stands for the annotation kotlin.coroutines.jvm.internal.DebugMetadata under the short name
 * that R8 gave it. An annotation cannot extend another, so this one has the same members (those
 * that callers set) and, like the original, is only read for debug information.
 */
package of;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
