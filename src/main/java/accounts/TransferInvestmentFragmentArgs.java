/*
 * Navigation arguments holding an Account under the key "accounts" and a string under
 * "pendingtrans". fromBundle reads both keys from a Bundle and leaves each null when absent.
 * equals, hashCode and toString are built from the two fields, so two instances with equal values
 * compare equal.
 */
package accounts;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

import runtime.Checks;
import androidx.navigation.NavArgs;

public final  class TransferInvestmentFragmentArgs implements NavArgs {
    public final Account accounts;
    public final String pendingTrans;

    /**
     * Both arguments default to null.
     */
    public TransferInvestmentFragmentArgs() {
        this(null,null);
    }

    public TransferInvestmentFragmentArgs(Account account, String pendingTrans) {
        this.accounts = account;
        this.pendingTrans = pendingTrans;

    }


    public static final TransferInvestmentFragmentArgs fromBundle(Bundle bundle) {
        // Checks the bundle and reports whether it holds the "accounts" argument
        boolean hasAccounts = BundleChecks.containsArgument(bundle, "bundle", TransferInvestmentFragmentArgs.class, "accounts");
        Account account;
        String pendingTrans;
        String pendingT=null;
        if (hasAccounts) {
            // The test depends only on the Account type, so it gives the same answer on every
            // call. A type that is neither Parcelable nor Serializable makes every call with the
            // key present throw.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns whatever object is stored under the key; a value of another type
            // throws ClassCastException at this cast.
            account = (Account) bundle.get("accounts");
        } else {
            account = null;
        }
        // A missing key leaves pendingT null. A non-string value under the key also gives null,
        // because getString returns null for it.
        if (bundle.containsKey("pendingtrans")) {
            pendingTrans = bundle.getString("pendingtrans");
            pendingT=pendingTrans;

        }


        return new TransferInvestmentFragmentArgs(account,pendingT);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferInvestmentFragmentArgs)) {
            return false;
        }
        TransferInvestmentFragmentArgs transferInvestmentFragmentArgs = (TransferInvestmentFragmentArgs) other;
        if (!Checks.areEqual(this.accounts, transferInvestmentFragmentArgs.accounts)) {
            return false;
        }
        if (!Checks.areEqual(this.pendingTrans, transferInvestmentFragmentArgs.pendingTrans)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Account account = this.accounts;
        int accountsHash = 0;
        // Example: a null account and pendingTrans "a" give 0 * 31 + 97 = 97.
        int hash = (account != null ? account.hashCode() : 0) * 31;
        String prop = this.pendingTrans;
        if (prop != null) {
            accountsHash = prop.hashCode();
        }
        return hash + accountsHash;
    }

    @Override
    public final String toString() {
        return "TransferInvestmentFragmentArgs(accounts=" + this.accounts + ", pendingtrans=" + this.pendingTrans + ")";
    }


}
