/*
 * Stands for androidx.core.view.ViewGroupKt (core-ktx) under the short name that R8 gave it.
 */
package c1;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

public final class p0_2 {
    private p0_2() {
    }

    /** ViewGroupKt.get(ViewGroup, int). */
    public static View a(ViewGroup viewGroup, int index) {
        return ViewGroupKt.get(viewGroup, index);
    }
}
