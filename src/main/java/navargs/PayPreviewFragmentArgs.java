/*
 * Carries the argument of the online repayment preview screen: whether the payment settles a
 * balance due. A missing flag reads as false.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;

public final class PayPreviewFragmentArgs implements NavArgs {
    public final boolean balanceDuePaymentStatus;

    public PayPreviewFragmentArgs(boolean balanceDuePaymentStatus) {
        this.balanceDuePaymentStatus = balanceDuePaymentStatus;
    }

    public static PayPreviewFragmentArgs fromBundle(Bundle bundle) {
        return new PayPreviewFragmentArgs(ArgsBundleHelper.hasArgument(bundle, "bundle", PayPreviewFragmentArgs.class, "balanceDuePaymentStatus") && bundle.getBoolean("balanceDuePaymentStatus"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("balanceDuePaymentStatus", this.balanceDuePaymentStatus);
        return bundle;
    }
}
