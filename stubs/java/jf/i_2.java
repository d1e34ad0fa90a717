/*
 * Stands for kotlin.collections.ArraysKt (the ___ArraysJvmKt part) under the short name that R8
 * gave it. R8 swapped the arguments of plus.
 */
package jf;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    /** ArraysKt.plus(array, element). */
    public static <T> T[] U(T element, T[] array) {
        return ArraysKt.plus(array, element);
    }
}
