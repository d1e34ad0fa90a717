/*
 * Stands for kotlin.collections.EmptyList under a half-cleaned name: INSTANCE and EMPTY are the
 * library's empty list (raw, like the library's own object).
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsEmptyList {
    private CollectionsEmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();

    public static final List EMPTY = INSTANCE;
}
