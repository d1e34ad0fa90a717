/*
 * Binds the view_prescription_savings_pharmacy_table layout. It looks up the pharmacy's phone field,
 * pharmacyPhoneEt.
 * It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class PrescriptionSavingsPharmacyTableBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The phone view lands in slot 1 and is read back in the constructor; the 2 passed to
        // mapBindings covers slots 0 and 1.
        sViewsWithIds.put(R.id.pharmacy_phone_et, 1);
    }

    /**
     * Typed as TextView, so the view under pharmacy_phone_et must be one for the constructor's
     * cast to succeed.
     */
    public final TextView pharmacyPhoneEt;

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public PrescriptionSavingsPharmacyTableBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PrescriptionSavingsPharmacyTableBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pharmacyPhoneEt = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock executeBindings clears under; requestRebind runs outside it.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so pharmacyPhoneEt is never filled from data here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
