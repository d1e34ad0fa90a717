/*
 * Holds the views of the simple_dialog_bottom_sheet_item layout: labelView.
 * SimpleDialogBottomSheetItemBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {
    public final TextView labelView;

    protected LabelBindingBase(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
