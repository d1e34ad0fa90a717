/*
 * Binds the fragment_transfer_investment layout: it finds the amountField and saveButton views.
 * Setting account marks the binding dirty; nothing in the layout reads it yet, so executeBindings
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AccountDetailBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Views go to the superclass in slots 1 and 2. The account is stored but drives no view.
 */
public class FragmentTransferInvestmentBinding extends AccountDetailBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // amountField takes slot 1 and saveButton takes slot 2, matching the order of the
        // constructor arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_field, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }

    /**
     * Bit 1 means the account was set, and bit 2 means invalidateAll was called.
     */
    public long mDirtyFlags = -1L;

    public FragmentTransferInvestmentBinding(View root, DataBindingComponent bindingComponent) {
        // The size 3 is the root plus the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTransferInvestmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 means the binding observes no fields. The casts fail if either view in the layout
        // changes type.
        super(bindingComponent, root, 0, (EditText) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 as the full-refresh mark; since nothing reads the bits, it only keeps
            // hasPendingBindings true until the next pass.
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
        if (BR.account == variableId) {
            // The account is accepted as any Object, so this branch never fails a cast.
            setAccount((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(Object account) {
        // Stored first, then flagged, notified and rebound, in the same order as the other
        // setters.
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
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
