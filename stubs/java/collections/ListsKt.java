/*
 * Stands for kotlin.collections.CollectionsKt under a half-cleaned name. getOrNull takes the index
 * first, as R8 left it; joinToString takes the default mask of the compiled call (separator 1,
 * prefix 2, postfix 4, limit 8, truncated 16; no transform).
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ListsKt {
    private ListsKt() {
    }

    /** CollectionsKt.asSequence(Iterable). */
    public static <T> Sequence<T> asSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** CollectionsKt.first(List). */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.getOrNull(list, index). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.joinToString with the defaults of the parameters whose bit is set in mask. */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, null);
    }

    /** CollectionsKt.lastOrNull(List). */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
