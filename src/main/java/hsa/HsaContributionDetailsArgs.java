/*
 * Carries the argument of the HSA contribution account details screen: the account to show, which
 * must be present in the bundle.
 */
package hsa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

/**
 * Holds the details screen's single argument. fromBundle and toBundle convert it to and from a
 * Bundle under the key "account".
 */
public final class HsaContributionDetailsArgs implements NavArgs {
    public final HsaContributionAccount account;

    public HsaContributionDetailsArgs(HsaContributionAccount account) {
        this.account = account;
    }

    public static HsaContributionDetailsArgs fromBundle(Bundle bundle) {
        // A missing entry throws because account has no default value, and the screen cannot open
        // without it.
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", HsaContributionDetailsArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // Both tests check the declared class, not the stored value. So for this build the check
        // either passes for every bundle or throws for every one.
        if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored null passes the cast and gives a null account, while a stored value of another
        // type throws ClassCastException.
        return new HsaContributionDetailsArgs((HsaContributionAccount) bundle.get("account"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", (Parcelable) (Object) this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
