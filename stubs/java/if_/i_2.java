/*
 * Stands for kotlin.LazyKt (the LazyKt__LazyJVMKt part) under the short name that R8 gave it.
 */
package if_;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2 {
    private i_2() {
    }

    /** LazyKt.lazy(Function0). */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
