/*
 * Stands for an R8 outline of the generated navigation-args code: checks the bundle parameter,
 * sets the args class's class loader on the bundle and tells whether it holds the key.
 */
package accounts;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleChecks {
    private BundleChecks() {
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
