/*
 * Carries the single required AccountActivityItems argument for the mark-as-paid screen and
 * converts it to and from a Bundle under the key accountActivityItems. fromBundle rejects a
 * missing key and a null value, so an instance built from a bundle always holds a non-null object.
 * toBundle writes the same key back and prefers Parcelable over Serializable.
 */
package accountactivity.list;

import android.os.Bundle;
import android.os.Parcelable;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;

import java.io.Serializable;

public final class MarkAsPaidFragmentArgs implements u1.e_2 {
    public final AccountActivityItems accountActivityItems;

    public MarkAsPaidFragmentArgs(AccountActivityItems accountActivityItems) {
        this.accountActivityItems = accountActivityItems;
    }

    public static final MarkAsPaidFragmentArgs fromBundle(Bundle bundle) {
        // The checks run in order: key present, then a type that a bundle can store, then a
        // non-null value; each failure throws a different exception.
        if (ArgsBundleHelper.hasArgument(bundle, "bundle", MarkAsPaidFragmentArgs.class, "accountActivityItems")) {
            // This tests the class, not the stored value, so its outcome is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(AccountActivityItems.class) || Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                AccountActivityItems accountActivityItems = (AccountActivityItems) bundle.get("accountActivityItems");
                if (accountActivityItems != null) {
                    return new MarkAsPaidFragmentArgs(accountActivityItems);
                }
                throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MarkAsPaidFragmentArgs) || !uf.j_2.a(this.accountActivityItems, ((MarkAsPaidFragmentArgs) obj).accountActivityItems)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null field, which fromBundle ensures but the constructor does not check.
        return this.accountActivityItems.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkAsPaidFragmentArgs(accountActivityItems=" + this.accountActivityItems + ')';
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putParcelable("accountActivityItems", this.accountActivityItems);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putSerializable("accountActivityItems", this.accountActivityItems);
        } else {
            throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }
}
