/*
 * Stands for kotlin.collections.ArraysKt under a half-cleaned name; indexOf takes the element
 * first, as R8 left it.
 */
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayFunctions {
    private ArrayFunctions() {
    }

    /** ArraysKt.indexOf(array, element). */
    public static <T> int indexOf(T element, T[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
