/*
 * Carries the arguments of the HSA contribution account form: the contribution account being
 * edited (accountId, null when adding one) and the HSA account to preselect. Both are optional and
 * read as null when missing.
 */
package hsa;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

/**
 * Neither argument is required. fromBundle leaves a missing one null, and toBundle writes both
 * keys even when their values are null.
 */
public final class HsaContributionsAccountFormArgs implements NavArgs {
    public final HsaContributionAccount accountId;
    public final Account account;

    public HsaContributionsAccountFormArgs(HsaContributionAccount accountId, Account account) {
        this.accountId = accountId;
        this.account = account;
    }

    public static HsaContributionsAccountFormArgs fromBundle(Bundle bundle) {
        HsaContributionAccount accountId = null;
        // The type test runs only when the entry is present, so a bundle without "accountId" never
        // throws here.
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", HsaContributionsAccountFormArgs.class, "accountId")) {
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            accountId = (HsaContributionAccount) bundle.get("accountId");
        }
        // account is read only when the key exists. A key stored with a null value, as toBundle
        // writes for a null account, also reads back as null.
        Account account = bundle.containsKey("account") ? (Account) bundle.getParcelable("account") : null;
        return new HsaContributionsAccountFormArgs(accountId, account);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            // A null accountId is still written under its key, so fromBundle finds the entry and
            // reads null back.
            bundle.putParcelable("accountId", (Parcelable) (Object) this.accountId);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("accountId", (Serializable) (Object) this.accountId);
        }
        // Unlike accountId, account is put with no type test, so Account must already be
        // Parcelable for this call to compile.
        bundle.putParcelable("account", this.account);
        return bundle;
    }
}
