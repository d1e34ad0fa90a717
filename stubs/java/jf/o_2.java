/*
 * Stands for kotlin.collections.CollectionsKt (the __IterablesKt part) under the short name that
 * R8 gave it.
 */
package jf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** CollectionsKt.collectionSizeOrDefault. */
    public static <T> int V(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.flatten. */
    public static <T> List<T> W(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
