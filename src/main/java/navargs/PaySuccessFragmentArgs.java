/*
 * Carries the argument of the online repayment success screen: whether its button reads "back".
 * A missing flag reads as false.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;

public final class PaySuccessFragmentArgs implements NavArgs {
    public final boolean isBack;

    public PaySuccessFragmentArgs(boolean isBack) {
        this.isBack = isBack;
    }

    public static PaySuccessFragmentArgs fromBundle(Bundle bundle) {
        return new PaySuccessFragmentArgs(ArgsBundleHelper.hasArgument(bundle, "bundle", PaySuccessFragmentArgs.class, "isBack") && bundle.getBoolean("isBack"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBack", this.isBack);
        return bundle;
    }
}
