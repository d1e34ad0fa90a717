/*
 * Binds the find_care_all_insurances_item_header layout: it finds the insuranceList view and hands
 * them to InsuranceHeaderBinding. Setting text marks the binding dirty, and executeBindings
 * writes it into that text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import binding.InsuranceHeaderBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Shows its text variable in the insurance_list view through BindingAdapters.setText. Flag bit 0
 * (1L) marks a new text and bit 1 (2L) marks a full refresh, and either one triggers the write.
 */
public class QuanoTixAllInsurancesItemHeaderBinding extends InsuranceHeaderBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_list, 1);
    }

    public long mDirtyFlags = -1L;

    public QuanoTixAllInsurancesItemHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QuanoTixAllInsurancesItemHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit, so a pass that runs after this rewrites the current mText
            // even if setText was never called.
            mDirtyFlags = 2L;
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
        if (BR.text == variableId) {
            // Routes BR.text through setText so that the flag, the notification and the rebind all
            // happen. Returning true tells the caller the id belongs to this layout.
            setText((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setText(Object text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on this binding hear of the change before the next binding pass runs.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setText is never dropped: its
            // bit either lands in this copy or survives for the next pass.
            mDirtyFlags = 0L;
        }
        // For example, flags of 2L after construction give 2L & 3L = 2L, so text is written, while
        // flags of 0L skip the write entirely.
        if ((dirtyFlags & 3L) != 0L) {
            // A non-null mText is turned into a string, so a number such as 5 is shown as "5". A
            // null mText stays null.
            BindingAdapters.setText((TextView) insuranceList, mText == null ? null : mText.toString());
        }
    }
}
