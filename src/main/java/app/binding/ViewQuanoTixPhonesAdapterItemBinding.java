/*
 * Holds the views of the view_find_care_phones_adapter_item layout: phoneText. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewQuanoTixPhonesAdapterItemBinding extends ViewDataBinding {
    public final TextView phoneText;

    protected ViewQuanoTixPhonesAdapterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.phoneText = phoneText;
    }
}
