/*
 * Stands for kotlin.collections.CollectionsKt under a half-cleaned name; getOrNull takes the
 * index first, as R8 left it.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.getOrNull(list, index). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
