/*
 * Holds the navigation arguments of the contribution screen: an optional account, optional max-out
 * info and a fromOpportunity flag. fromBundle reads them under the keys "account",
 * "maxOutAccountInfo" and "fromOpportunity", giving null or false for absent ones. toBundle writes
 * all three under the same keys. equals and hashCode compare all three fields by value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import java.io.Serializable;

import accounts.BundleChecks;

import runtime.Checks;

import androidx.navigation.NavArgs;

public final class MakeContributionArgs implements NavArgs {
    public final Account account;
    public final MaxOutAccountInfo maxOutAccountInfo;
    public final boolean fromOpportunity;

    public MakeContributionArgs() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: null, null and
        // false.
        this(null, null, false, 7);
    }

    public MakeContributionArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    /**
     * Each set bit in i swaps the matching argument for its default. For example, i = 2 keeps the
     * account and the flag but sets maxOutAccountInfo to null.
     */
    public MakeContributionArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean z, int i) {
        this((i & 1) != 0 ? null : account, (i & 2) != 0 ? null : maxOutAccountInfo, (i & 4) != 0 ? false : z);
    }

    public static final MakeContributionArgs fromBundle(Bundle bundle) {
        Account userAccount;
        MaxOutAccountInfo maxOutAccount = null;
        // The account's presence is checked through BundleChecks, while the other two keys use
        // containsKey.
        if (BundleChecks.containsArgument(bundle, "bundle", MakeContributionArgs.class, "account")) {
            // The type test depends only on the fixed class, so it gives the same outcome on every
            // call; it throws only if Account is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                userAccount = (Account) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            userAccount = null;
        }
        if (bundle.containsKey("maxOutAccountInfo")) {
            if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class) || Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                maxOutAccount = (MaxOutAccountInfo) bundle.get("maxOutAccountInfo");
            } else {
                throw new UnsupportedOperationException(MaxOutAccountInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new MakeContributionArgs(userAccount, maxOutAccount, bundle.containsKey("fromOpportunity") ? bundle.getBoolean("fromOpportunity") : false);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred over Serializable. A type that is neither is not written, and a
        // null field is still stored under its key.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", (Parcelable) this.account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", (Parcelable) this.maxOutAccountInfo);
        } else if (Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putSerializable("maxOutAccountInfo", (Serializable) (Object) this.maxOutAccountInfo);
        }
        bundle.putBoolean("fromOpportunity", this.fromOpportunity);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeContributionArgs)) {
            return false;
        }
        MakeContributionArgs makeContributionArgs = (MakeContributionArgs) obj;
        return Checks.areEqual(this.account, makeContributionArgs.account) && Checks.areEqual(this.maxOutAccountInfo, makeContributionArgs.maxOutAccountInfo) && this.fromOpportunity == makeContributionArgs.fromOpportunity;
    }

    @Override
    public final int hashCode() {
        Account account = this.account;
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        MaxOutAccountInfo maxOutAccountInfo = this.maxOutAccountInfo;
        // Combines the fields as ((a * 31) + m) * 31 + f, with 0 for a null field and 1 or 0 for
        // the flag.
        return ((hashCode + (maxOutAccountInfo != null ? maxOutAccountInfo.hashCode() : 0)) * 31) + (this.fromOpportunity ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MakeContributionFragmentArgs(account=" + this.account + ", maxOutAccountInfo=" + this.maxOutAccountInfo + ", fromOpportunity=" + this.fromOpportunity + ')';
    }
}
