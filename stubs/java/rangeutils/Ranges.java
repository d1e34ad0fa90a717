/*
 * Stands for kotlin.ranges.RangesKt under a half-cleaned name.
 */
package rangeutils;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
