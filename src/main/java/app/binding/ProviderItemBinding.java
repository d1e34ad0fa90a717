/*
 * Holds the views of the provider_item_fragment layout (it exposes none of them). The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.user.LocationItem;

public abstract class ProviderItemBinding extends ViewDataBinding {
    protected ProviderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The provider shown by the row; the layout has no views that display it. */
    protected LocationItem mItem;

    public void setItem(LocationItem item) {
        this.mItem = item;
    }
}
