/*
 * Stands for Koin's org.koin.android.ext.koin.ModuleExtKt under the short name that R8 gave it.
 */
package la;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class x_2 {
    private x_2() {
    }

    /** ModuleExtKt.androidContext(Scope). */
    public static Context c(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
