/*
 * Shared first step for reading navigation arguments. It throws if the bundle is null, using the
 * given name in the error, and points the bundle's class loader at the given class's loader. It
 * then reports whether the key is present. Callers read typed values only after this returns, so
 * the loader is in place for those reads.
 */
package accounts;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ArgsBundleHelper {
    public static boolean hasArgument(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }
}
