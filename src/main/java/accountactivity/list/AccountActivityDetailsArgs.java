/*
 * Carries the arguments of the account activity details screen: an activity item and two
 * balance-due booleans. It converts them to and from a Bundle. The item key must be present in the
 * bundle, though its value may be null, while each boolean is optional. toBundle always writes all
 * three keys, so a bundle it produces goes back through fromBundle with the same values.
 */
package accountactivity.list;

import android.os.Bundle;
import android.os.Parcelable;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

public final class AccountActivityDetailsArgs implements u1.e_2 {
    /**
     * May be null, because neither fromBundle nor the constructor rejects a null item.
     */
    public final AccountActivityItem accountActivityItem;
    public final boolean balanceDueStatus;
    public final boolean balanceDuePaymentStatus;

    public AccountActivityDetailsArgs(AccountActivityItem accountActivityItem, boolean balanceDueStatus, boolean balanceDuePaymentStatus) {
        this.accountActivityItem = accountActivityItem;
        this.balanceDueStatus = balanceDueStatus;
        this.balanceDuePaymentStatus = balanceDuePaymentStatus;
    }

    public static final AccountActivityDetailsArgs fromBundle(Bundle bundle) {
        boolean balanceDueStatus;
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", AccountActivityDetailsArgs.class, "accountActivityItem")) {
            // This tests the class, not the stored value, so it passes or fails the same way on
            // every call.
            if (Parcelable.class.isAssignableFrom(AccountActivityItem.class) || Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                // The key is known to exist here, but the cast also accepts a stored null, which
                // leaves the item null.
                AccountActivityItem accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
                // A missing boolean key falls back to false; for example, a bundle holding only
                // the item yields false and false.
                if (bundle.containsKey("balanceDueStatus")) {
                    balanceDueStatus = bundle.getBoolean("balanceDueStatus");
                } else {
                    balanceDueStatus = false;
                }
                boolean balanceDuePaymentStatus = bundle.containsKey("balanceDuePaymentStatus") ? bundle.getBoolean("balanceDuePaymentStatus") : false;
                return new AccountActivityDetailsArgs(accountActivityItem, balanceDueStatus, balanceDuePaymentStatus);
            }
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AccountActivityDetailsArgs)) {
                return false;
            }
            AccountActivityDetailsArgs accountActivityDetailsArgs = (AccountActivityDetailsArgs) obj;
            // Equal only when the items compare equal and both booleans match.
            if (!uf.j_2.a(this.accountActivityItem, accountActivityDetailsArgs.accountActivityItem) || this.balanceDueStatus != accountActivityDetailsArgs.balanceDueStatus || this.balanceDuePaymentStatus != accountActivityDetailsArgs.balanceDuePaymentStatus) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountActivityItem accountActivityItem = this.accountActivityItem;
        // Uses the usual 31 multiplier and counts a null item as 0; for a null item with true and
        // false the result is (0 + 1) * 31 + 0 = 31.
        int hashCode = (accountActivityItem == null ? 0 : accountActivityItem.hashCode()) * 31;
        int result = (hashCode + (this.balanceDueStatus ? 1 : 0)) * 31;
        return result + (this.balanceDuePaymentStatus ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AccountActivityDetailsFragmentArgs(accountActivityItem=" + this.accountActivityItem + ", balanceDueStatus=" + this.balanceDueStatus + ", balanceDuePaymentStatus=" + this.balanceDuePaymentStatus + ')';
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tested before Serializable. A null item is still written under its key, so
        // fromBundle later finds the key present.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", this.accountActivityItem);
        } else {
            if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
            } else {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Both booleans are written even when false, so fromBundle never has to fall back to its
        // defaults for a bundle made here.
        bundle.putBoolean("balanceDueStatus", this.balanceDueStatus);
        bundle.putBoolean("balanceDuePaymentStatus", this.balanceDuePaymentStatus);
        return bundle;
    }
}
