/*
 * Stands for kotlin.collections.ArraysKt under a half-cleaned name.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayFilters {
    private ArrayFilters() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
