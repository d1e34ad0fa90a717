/*
 * Binds the view_condition_item layout: one check box per condition (checkBox, bound by tag),
 * labelled with the condition's display name. Setting condition or viewModel marks the binding
 * dirty; executeBindings writes the label when the condition (bit 1) or everything (bit 4) is
 * dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class ViewConditionItemBinding extends ViewDataBinding {

    /**
     * Empty because the check box is found by its binding tag, not by its id, and it lands in slot
     * 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Filled from slot 1 of the two-slot array that the first constructor asks for.
     */
    public final CheckBox checkBox;

    /**
     * Held as Object; executeBindings reads it only when it is a VendorCondition.
     */
    private Object mCondition;
    private Object mViewModel;

    /**
     * Bit 1 is condition, bit 2 is viewModel and bit 4 is a full invalidation; the constructor
     * replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public ViewConditionItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewConditionItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        // Clears the tag that mapBindings used to find the check box.
        this.checkBox.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        if (BR.condition == variableId) {
            // Casting to Object accepts any value, including null, so this branch cannot throw.
            setCondition((Object) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((Object) variable);
            return true;
        }
        return false;
    }

    public void setCondition(Object condition) {
        this.mCondition = condition;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    public Object getCondition() {
        return mCondition;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 on its own does not pass the mask in executeBindings, so setting only a new
            // view model leaves the label unchanged.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 5 covers bit 1 (a new condition) and bit 4 (a full invalidation); flags of 2 alone
        // skip the label.
        if ((dirtyFlags & 5L) != 0) {
            Object condition = mCondition;
            // A condition that is null, or of any type other than VendorCondition, passes null to
            // BindingAdapters.setText.
            BindingAdapters.setText(this.checkBox, condition instanceof VendorCondition ? ((VendorCondition) condition).getDisplayName() : null);
        }
    }
}
