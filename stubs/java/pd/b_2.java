/*
 * Stands for kotlin.collections.MapsKt under the short name of the R8-merged class that holds
 * its mapCapacity.
 */
package pd;

import kotlin.collections.MapsKt;

public final class b_2 {
    private b_2() {
    }

    /** MapsKt.mapCapacity. */
    public static int w(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
