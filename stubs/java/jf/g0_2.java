/*
 * Stands for kotlin.collections.MapsKt (the __MapsKt part) under the short name that R8 gave it.
 */
package jf;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class g0_2 {
    private g0_2() {
    }

    /** MapsKt.mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> O(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** MapsKt.mutableMapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> P(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
