/*
 * Holds the views of the view_filter_dialog_select_item layout; it exposes none of them.
 * FilterDialogSelectItemBinding and FragmentAlertDialogActionItemBinding extend it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBindingBase extends ViewDataBinding {

    protected FilterItemBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
