/*
 * Binds the fragment_statement_delivery_confirmation layout: it finds the messageText view and
 * hands them to StatementDeliveryConfirmationBinding. Setting viewModel marks the binding dirty;
 * nothing in the layout reads it yet, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.StatementDeliveryConfirmationBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class FragmentStatementDeliveryConfirmationBinding extends StatementDeliveryConfirmationBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts message_text in slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.message_text, 1);
    }

    /**
     * Bit value 1 marks a new viewModel and 2 is set by invalidateAll; -1 keeps the binding
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentStatementDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Length 2 covers the root and messageText.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentStatementDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast requires message_text to be a TextView in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, so an earlier viewModel bit is replaced; any nonzero
            // value still means pending.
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
        // Accepts only the viewModel id; anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 under the lock also used by hasPendingBindings and executeBindings.
            mDirtyFlags |= 1L;
        }
        // Informs callbacks registered on this binding that viewModel changed; the requestRebind
        // that follows schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; viewModel is not read.
            mDirtyFlags = 0L;
        }
    }
}
