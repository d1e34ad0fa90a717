/*
 * Holds the views of the view_dependent_item layout (it exposes none of them), and its dependent
 * variable. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDependentItemBinding extends ViewDataBinding {
    protected Object mDependent;

    protected ViewDependentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDependent(Object dependent);

    public Object getDependent() {
        return mDependent;
    }
}
