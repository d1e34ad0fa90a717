/*
 * Stands for kotlin.collections.MapsKt.toMap(Map) under a half-cleaned name: a read-only copy of
 * a map.
 */
package mapping;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ImmutableMap {
    private ImmutableMap() {
    }

    public static <K, V> Map<K, V> from(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
