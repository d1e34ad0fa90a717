/*
 * Wires a tab layout whose root is itself the single TextView, so mapBindings needs no id table
 * and puts it in slot 0. No variables are bound. The constructor calls invalidateAll, which sets
 * flag 0x1; hasPendingBindings reports true until executeBindings clears that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.igoe.fismobile.R;

public final class ViewAccountsTabBinding extends TextBindingBase {

    public ViewAccountsTabBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewAccountsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's plain tag, because the binding is attached under the separate
        // dataBinding key on the next line.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so change callbacks are never handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
