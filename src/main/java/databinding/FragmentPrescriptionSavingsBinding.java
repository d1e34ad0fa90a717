/*
 * Holds the views of the fragment_prescription_savings layout: the toolbar, the hint text, the
 * action button, the included currentPharmacyTable and newPharmacyTable, and savingsOptionText,
 * plus the savings variable the layout shows. The concrete binding that the mapper builds for the
 * layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import app.binding.PrescriptionSavingsPharmacyTableBinding;
import prescriptionsavings.SavingsDetails;

import com.igoe.fismobile.R;

public abstract class FragmentPrescriptionSavingsBinding extends ViewDataBinding {
    public final PrescriptionSavingsPharmacyTableBinding currentPharmacyTable;
    public final PrescriptionSavingsPharmacyTableBinding newPharmacyTable;
    public final TextView savingsOptionText;
    public final Toolbar toolbar;
    public final TextView hintText;
    public final View actionButton;

    /** The savings the layout shows; set through setSavings. */
    protected SavingsDetails mSavings;

    protected FragmentPrescriptionSavingsBinding(Object bindingComponent, View root, int localFieldCount, PrescriptionSavingsPharmacyTableBinding currentPharmacyTable, PrescriptionSavingsPharmacyTableBinding newPharmacyTable, TextView savingsOptionText, Toolbar toolbar, TextView hintText, View actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.currentPharmacyTable = currentPharmacyTable;
        this.newPharmacyTable = newPharmacyTable;
        this.savingsOptionText = savingsOptionText;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.actionButton = actionButton;
    }

    public abstract void setSavings(SavingsDetails savings);

    public SavingsDetails getSavings() {
        return mSavings;
    }

    public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, root, attachToRoot);
    }
}
