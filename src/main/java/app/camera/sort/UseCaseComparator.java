/*
 * Orders f0_2 items by the class stored in their h field, so a sort puts n_2 entries before other
 * types and MediaCodec or s_2 entries after them.
 */
package app.camera.sort;

import android.media.MediaCodec;

import androidx.camera.core.impl.f0_2;
import androidx.camera.core.n_2;
import androidx.camera.core.s_2;

import java.util.Comparator;

public final class UseCaseComparator implements Comparator {
    public final UseCaseSorter owner;

    public UseCaseComparator(UseCaseSorter useCaseSorter) {
        this.owner = useCaseSorter;
    }

    // Ranks by container class: n_2 first, MediaCodec and s_2 last, everything else in between.
    @Override
    public final int compare(Object first, Object second) {
        f0_2 firstItem = (f0_2) first;
        f0_2 secondItem = (f0_2) second;
        // The call only dereferences owner, so a comparator built with a null sorter throws
        // NullPointerException on its first comparison.
        this.owner.getClass();
        Class firstClass = firstItem.h;
        int i = firstClass != MediaCodec.class ? firstClass != s_2.class ? firstClass == n_2.class ? 0 : 1 : 2 : 2;
        Class secondClass = secondItem.h;
        // Example: n_2 against MediaCodec gives 0 - 2 = -2, so the n_2 item sorts first; two
        // unlisted classes give 1 - 1 = 0 and keep their relative order.
        return i - (secondClass != MediaCodec.class ? secondClass != s_2.class ? secondClass != n_2.class ? 1 : 0 : 2 : 2);
    }
}
