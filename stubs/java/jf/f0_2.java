/*
 * Stands for kotlin.collections.MapsKt (the ___MapsKt part) under the short name that R8 gave it.
 */
package jf;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class f0_2 {
    private f0_2() {
    }

    /** MapsKt.toList(Map). */
    public static <K, V> List<Pair<K, V>> V(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
