/*
 * Stands for kotlin.collections.MapsKt.mapOf(Pair) under a half-cleaned name: a one-entry map.
 */
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
