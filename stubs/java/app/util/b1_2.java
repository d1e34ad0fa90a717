/*
 * Stands for Koin's org.koin.androidx.scope.LifecycleOwnerExtKt (koin-androidx-scope 2.x) under
 * the short name that R8 gave it.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.scope.LifecycleOwnerExtKt;
import org.koin.core.scope.Scope;

public final class b1_2 {
    private b1_2() {
    }

    /** LifecycleOwnerExtKt.getLifecycleScope. */
    public static Scope h(LifecycleOwner owner) {
        return LifecycleOwnerExtKt.getLifecycleScope(owner);
    }
}
