/*
 * Stands for kotlin.collections.EmptyList under a half-cleaned name: INSTANCE is the library's
 * empty list (raw, like the library's own object).
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
