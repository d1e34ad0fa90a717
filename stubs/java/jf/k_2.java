/*
 * Stands for kotlin.collections.ArraysKt (the ___ArraysKt part) under the short name that R8 gave
 * it.
 */
package jf;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    /** ArraysKt.toList(array). */
    public static <T> List<T> m0(T[] array) {
        return ArraysKt.toList(array);
    }
}
