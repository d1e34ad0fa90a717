/*
 * Stands for kotlin.collections.EmptyMap under a half-cleaned name: EMPTY is the library's empty
 * map (raw, like the library's own object).
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CollectionsEmptyMap {
    private CollectionsEmptyMap() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
