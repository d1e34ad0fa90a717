/*
 * Stands for kotlin.collections.CollectionsKt under a half-cleaned name; joinToString takes the
 * default mask of the compiled call (separator 1, prefix 2, postfix 4, limit 8, truncated 16; no
 * transform).
 */
package collections;

import java.util.List;

public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, int mask) {
        return ListsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, mask);
    }
}
