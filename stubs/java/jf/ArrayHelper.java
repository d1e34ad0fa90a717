/*
 * Stands for kotlin.collections.ArraysKt under a half-cleaned name; append is ArraysKt.plus with
 * the element first.
 */
package jf;

import kotlin.collections.ArraysKt;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** ArraysKt.plus(array, element). */
    public static <T> T[] append(T element, T[] array) {
        return ArraysKt.plus(array, element);
    }
}
