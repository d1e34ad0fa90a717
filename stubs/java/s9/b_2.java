/*
 * Stands for androidx.core.os.BundleKt (core-ktx) under the short name that R8 gave it.
 */
package s9;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class b_2 {
    private b_2() {
    }

    /** BundleKt.bundleOf(vararg pairs). */
    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
