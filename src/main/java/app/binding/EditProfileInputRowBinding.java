/*
 * Wires an edit-profile input row whose root is a HorizontalLabeledContainerView. It is handed to
 * LabeledContainerBase as its container. With no variables, the only dirty state is the initial
 * flag 0x1. invalidateAll sets that flag and requests a rebind, and executeBindings just clears it
 * without updating any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.igoe.fismobile.R;

public final class EditProfileInputRowBinding extends LabeledContainerBase {

    public EditProfileInputRowBinding(View root, DataBindingComponent bindingComponent) {
        // One slot is enough: the root container is slot 0 and no other views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private EditProfileInputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[0]
            );
        ((HorizontalLabeledContainerView) this.container).setTag(null);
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
        // Returns false for every slot, because this binding never calls updateRegistration and so
        // never observes anything.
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
