/*
 * Stands for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx) under the short name
 * that R8 gave it.
 */
package ba;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class c0_2 {
    private c0_2() {
    }

    /** LifecycleOwnerKt.getLifecycleScope. */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
