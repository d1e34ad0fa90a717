/*
 * Carries one optional AccountActivityItem between a Bundle and a typed value. fromBundle reads it
 * under the key accountActivityItem, and toBundle writes it back under the same key. equals and
 * hashCode depend on that item alone, so two args with null items are equal and both hash to 0.
 */
package webview.support;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import accounts.ArgsBundleHelper;

public final class AccountActivityFragmentArgs implements u1.e_2 {
    public final AccountActivityItem accountActivityItem;

    /**
     * The no-argument form leaves the item null. That is the same result fromBundle gives when the
     * key is absent.
     */
    public AccountActivityFragmentArgs() {
        this(null);
    }

    public AccountActivityFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    public static final AccountActivityFragmentArgs fromBundle(Bundle bundle) {
        AccountActivityItem accountActivityItem = null;

        if (ArgsBundleHelper.hasArgument(bundle, "bundle", AccountActivityFragmentArgs.class, "accountActivityItem")) {
            // The check runs on the class at run time. If AccountActivityItem implements neither
            // Parcelable nor Serializable, a bundle that has the key makes this method throw
            // instead of returning args.
            if (Parcelable.class.isAssignableFrom(AccountActivityItem.class) || Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
            } else {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new AccountActivityFragmentArgs(accountActivityItem);
    }

    /**
     * putParcelable is preferred over putSerializable. If the class is neither, the bundle comes
     * back empty. A null item is still written under the key as a null value.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActivityFragmentArgs)) {
            return false;
        }
        AccountActivityFragmentArgs accountActivityFragmentArgs = (AccountActivityFragmentArgs) obj;
        if (!uf.j_2.a(this.accountActivityItem, accountActivityFragmentArgs.accountActivityItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountActivityItem accountActivityItem2 = this.accountActivityItem;
        if (accountActivityItem2 == null) {
            return 0;
        }
        return accountActivityItem2.hashCode();
    }

    @Override
    public final String toString() {
        return "ClaimsPortalFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
