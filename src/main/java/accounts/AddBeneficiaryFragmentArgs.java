/*
 * Navigation arguments for the add-beneficiary screen, carrying an optional account and an
 * optional beneficiary. fromBundle rebuilds them from a Bundle and toBundle writes them back under
 * the same keys "account" and "viewBeneficiaries". A key missing on read gives null, the same as
 * the no-argument constructor. equals and hashCode both use the two fields.
 */
package accounts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryFragmentArgs implements NavArgs {
    public final Account account;
    public final ViewBeneficiaries viewBeneficiaries;

    public AddBeneficiaryFragmentArgs() {
        this(null, null);
    }

    public AddBeneficiaryFragmentArgs(Account account, ViewBeneficiaries viewBeneficiaries) {
        this.account = account;
        this.viewBeneficiaries = viewBeneficiaries;
    }

    public static final AddBeneficiaryFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        // hasArgument throws if the bundle is null and sets the bundle's class loader before the
        // keys are read, so the typed values below can be unpacked.
        boolean hasAccount = ArgsBundleHelper.hasArgument(bundle, "bundle", AddBeneficiaryFragmentArgs.class, "account");
        ViewBeneficiaries viewBeneficiaries = null;
        if (hasAccount) {
            // The check tests the declared class, not the stored value; if Account were neither
            // Parcelable nor Serializable, reading would throw instead of returning a value.
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                account = (Account) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(Account.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent key yields null rather than an error.
            account = null;
        }
        // No second loader call is made here; the loader that hasArgument set above also serves
        // this read.
        if (bundle.containsKey("viewBeneficiaries")) {
            if (Parcelable.class.isAssignableFrom(ViewBeneficiaries.class) || Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
                viewBeneficiaries = (ViewBeneficiaries) bundle.get("viewBeneficiaries");
            } else {
                throw new UnsupportedOperationException(ViewBeneficiaries.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new AddBeneficiaryFragmentArgs(account, viewBeneficiaries);
    }

    /**
     * Both keys are always written, even when a field is null, so fromBundle on the result finds
     * both keys and rebuilds an equal object.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putParcelable("viewBeneficiaries", this.viewBeneficiaries);
        } else if (Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putSerializable("viewBeneficiaries", (Serializable) (Object) this.viewBeneficiaries);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBeneficiaryFragmentArgs)) {
            return false;
        }
        AddBeneficiaryFragmentArgs addBeneficiaryFragmentArgs = (AddBeneficiaryFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.account, addBeneficiaryFragmentArgs.account) || !Intrinsics.areEqual(this.viewBeneficiaries, addBeneficiaryFragmentArgs.viewBeneficiaries)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Account account = this.account;
        // Null fields count as 0. For example, with both fields null the result is 0 * 31 + 0 = 0.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        ViewBeneficiaries viewBeneficiaries = this.viewBeneficiaries;
        return hashCode + (viewBeneficiaries != null ? viewBeneficiaries.hashCode() : 0);
    }

    public final String toString() {
        return "AddBeneficiaryFragmentArgs(account=" + this.account + ", viewBeneficiaries=" + this.viewBeneficiaries + ")";
    }
}
