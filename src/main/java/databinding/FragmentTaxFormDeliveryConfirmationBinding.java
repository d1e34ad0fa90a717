/*
 * Holds the views of the fragment_tax_form_delivery_confirmation layout (it exposes none of them).
 * The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaxFormDeliveryConfirmationBinding extends ViewDataBinding {
    protected FragmentTaxFormDeliveryConfirmationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
