/*
 * Binds the fragment_tax_form_delivery_confirmation layout. It looks up no views beyond its root.
 * It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public class FragmentTaxFormDeliveryConfirmationBinding extends databinding.FragmentTaxFormDeliveryConfirmationBinding {

    /**
     * Maps confirmation_message to slot 1 and done_button to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_message, 1);
        sViewsWithIds.put(R.id.done_button, 2);
    }

    /**
     * Every bit is set at start, so the binding is pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentTaxFormDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // Length 3 covers the root and the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTaxFormDeliveryConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The message must be a TextView and the done button a Button in the layout, or these
        // casts throw when the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag, written under the lock that the check and the clear also
            // use.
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
