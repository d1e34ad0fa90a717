/*
 * Stands for kotlin.collections.SetsKt (the ___SetsKt part) under the short name that R8 gave it.
 */
package jf;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class j0_2 {
    private j0_2() {
    }

    /** SetsKt.minus(set, element). */
    public static <T> Set<T> I(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** SetsKt.plus(set, element). */
    public static <T> Set<T> L(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
