/*
 * Carries the argument of the prescription savings screen: the savings opportunity to show. The
 * screen is opened with it under the key "prescriptionSaving", so that is the key read and
 * written here; it must be present in the bundle.
 */
package savings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving;

import java.io.Serializable;

public final class PrescriptionSavingsFragmentArgs implements NavArgs {
    public final PrescriptionSaving opportunity;

    public PrescriptionSavingsFragmentArgs(PrescriptionSaving opportunity) {
        this.opportunity = opportunity;
    }

    public static PrescriptionSavingsFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", PrescriptionSavingsFragmentArgs.class, "prescriptionSaving")) {
            throw new IllegalArgumentException("Required argument \"prescriptionSaving\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PrescriptionSaving.class) && !Serializable.class.isAssignableFrom(PrescriptionSaving.class)) {
            throw new UnsupportedOperationException(PrescriptionSaving.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new PrescriptionSavingsFragmentArgs((PrescriptionSaving) bundle.get("prescriptionSaving"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(PrescriptionSaving.class)) {
            bundle.putParcelable("prescriptionSaving", (Parcelable) (Object) this.opportunity);
        } else if (Serializable.class.isAssignableFrom(PrescriptionSaving.class)) {
            bundle.putSerializable("prescriptionSaving", (Serializable) (Object) this.opportunity);
        } else {
            throw new UnsupportedOperationException(PrescriptionSaving.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
