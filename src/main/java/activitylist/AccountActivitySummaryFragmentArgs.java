/*
 * Carries the argument of the account activity summary screen: the activity item whose expense
 * details it lists. The screen is opened with the item under the key "accountActivityItem", so
 * that is the key read and written here; the item must be present in the bundle.
 */
package activitylist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

public final class AccountActivitySummaryFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivity;

    public AccountActivitySummaryFragmentArgs(AccountActivityItem accountActivity) {
        this.accountActivity = accountActivity;
    }

    public static AccountActivitySummaryFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new AccountActivitySummaryFragmentArgs((AccountActivityItem) bundle.get("accountActivityItem"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", (Parcelable) (Object) this.accountActivity);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivity);
        } else {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
