/*
 * Stands for kotlin.collections.MapsKt.mapCapacity under a half-cleaned name: the initial
 * capacity of a hash map meant to hold the given number of entries.
 */
package sizing;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
