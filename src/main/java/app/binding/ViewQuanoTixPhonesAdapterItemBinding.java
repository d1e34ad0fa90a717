/*
 * Holds the views of the view_find_care_phones_adapter_item layout (it exposes none of them). The
 * concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewQuanoTixPhonesAdapterItemBinding extends ViewDataBinding {
    protected ViewQuanoTixPhonesAdapterItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
