/*
 * Carries the arguments of the online repayment pay screen: the activity item to pay, which may
 * be null when paying the whole balance, and the balance-due payment flag that the screen passes
 * on. Both are optional; a missing item reads as null and a missing flag as false.
 */
package app.repayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

public final class NorveLioPayArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;
    public final boolean balanceDuePaymentStatus;

    public NorveLioPayArgs(AccountActivityItem accountActivityItem, boolean balanceDuePaymentStatus) {
        this.accountActivityItem = accountActivityItem;
        this.balanceDuePaymentStatus = balanceDuePaymentStatus;
    }

    public static NorveLioPayArgs fromBundle(Bundle bundle) {
        AccountActivityItem item = null;
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", NorveLioPayArgs.class, "accountActivityItem")) {
            if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            item = (AccountActivityItem) bundle.get("accountActivityItem");
        }
        boolean balanceDuePaymentStatus = bundle.containsKey("balanceDuePaymentStatus") && bundle.getBoolean("balanceDuePaymentStatus");
        return new NorveLioPayArgs(item, balanceDuePaymentStatus);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null item is still written under its key, so fromBundle reads it back as null.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", (Parcelable) (Object) this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        }
        bundle.putBoolean("balanceDuePaymentStatus", this.balanceDuePaymentStatus);
        return bundle;
    }
}
