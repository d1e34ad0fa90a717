/*
 * Stands for kotlin.collections.CollectionsKt under a half-cleaned name.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.first(List). */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
