/*
 * Binds the fragment_prescription_savings layout: it finds the toolbar, hintText, actionButton,
 * currentPharmacyTable, newPharmacyTable and savingsOptionText views and hands them to
 * FragmentPrescriptionSavingsBinding. setSavings keeps the savings and asks for a rebind;
 * executeBindings shows its drug (the drug table's name and price) and the pharmacy phones.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import prescriptionsavings.SavingsDetails;

/**
 * The superclass holds the two pharmacy tables, the savings option text, the toolbar, the hint
 * text and the action button; the drug name and price views are kept only in this class.
 */
public class FragmentPrescriptionSavingsBinding extends databinding.FragmentPrescriptionSavingsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots 1 to 8 in this order; drug_name and drug_price, in slots 7
        // and 8, are held privately here.
        sViewsWithIds.put(R.id.current_pharmacy_table, 1);
        sViewsWithIds.put(R.id.new_pharmacy_table, 2);
        sViewsWithIds.put(R.id.savings_option_text, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.drug_name, 7);
        sViewsWithIds.put(R.id.drug_price, 8);
    }

    private final TextView mDrugName;
    private final TextView mDrugPrice;

    /**
     * Only bit 1 is used; it is set by both invalidateAll and setSavings.
     */
    public long mDirtyFlags = -1L;

    public FragmentPrescriptionSavingsBinding(View root, DataBindingComponent bindingComponent) {
        // 9 slots: the root at 0 and the eight ids at 1 to 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentPrescriptionSavingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each pharmacy table view is wrapped in its own new
        // PrescriptionSavingsPharmacyTableBinding, and the phone fields are reached through those
        // bindings; the action button is passed as a plain View.
        super(bindingComponent, root, 0, new PrescriptionSavingsPharmacyTableBinding((View) bindings[1], bindingComponent), new PrescriptionSavingsPharmacyTableBinding((View) bindings[2], bindingComponent), (TextView) bindings[3], (Toolbar) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        mDrugName = (TextView) bindings[7];
        mDrugPrice = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first bind runs with mSavings still unset, so it clears all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSavings(SavingsDetails savings) {
        // The value is stored before the bit is set, so the bind this triggers sees it; null is
        // accepted and clears the texts.
        mSavings = savings;
        synchronized (this) {
            // Uses the same bit as invalidateAll, so a new savings value and a full refresh rebind
            // the same way.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; savings reach this binding only through setSavings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested, so every bind writes all four views from this
        // one read.
        SavingsDetails savings = mSavings;
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The drug and its price, and the phones of the current and the new pharmacy.
        mDrugName.setText(savings != null ? savings.getPrimaryLabel() : null);
        // The primary value is passed through a_2.b before it is shown; with null savings the
        // price is set to null.
        mDrugPrice.setText(savings != null ? com.google.gson.internal.a_2.b(savings.getPrimaryValue()) : null);
        // The current pharmacy's phone comes from the missing-data info; if the savings or that
        // info is null, the field is set to null.
        currentPharmacyTable.pharmacyPhoneEt.setText(savings != null && savings.getMissingDataInfo() != null ? savings.getMissingDataInfo().getPhone() : null);
        // The new pharmacy's phone comes from the savings reason, with the same null handling as
        // the current one.
        newPharmacyTable.pharmacyPhoneEt.setText(savings != null && savings.getSavingsReason() != null ? savings.getSavingsReason().getPhone() : null);
    }
}
