/*
 * Stands for kotlin.collections.CollectionsKt under a half-cleaned name; joinToString takes the
 * default mask of the compiled call.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Unlike Kotlin's compiled default call, this takes no transform, so elements are joined by
     * their own string form.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, int mask) {
        return ListsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, mask);
    }
}
