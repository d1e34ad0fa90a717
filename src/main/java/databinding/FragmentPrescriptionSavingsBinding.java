/*
 * Holds the views of the fragment_prescription_savings layout: currentPharmacyTable,
 * newPharmacyTable and savingsOptionText. The concrete binding that the mapper builds for the
 * layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentPrescriptionSavingsBinding extends ViewDataBinding {
    public final View currentPharmacyTable;
    public final View newPharmacyTable;
    public final View savingsOptionText;

    protected FragmentPrescriptionSavingsBinding(Object bindingComponent, View root, int localFieldCount, View currentPharmacyTable, View newPharmacyTable, View savingsOptionText) {
        super(bindingComponent, root, localFieldCount);
        this.currentPharmacyTable = currentPharmacyTable;
        this.newPharmacyTable = newPharmacyTable;
        this.savingsOptionText = savingsOptionText;
    }

    public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, root, attachToRoot);
    }
}
