/*
 * Holds the views of the provider_item_fragment layout (it exposes none of them). The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProviderItemBinding extends ViewDataBinding {
    protected ProviderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
