/*
 * Holds the views of the dialog_more_menu layout: cancelButton, sourceView and dismissButton. The
 * moreMenuSheet variable is set through the abstract setter. DialogMoreMenuBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import notifications.menu.MoreMenuSheet;

public abstract class OpportunityBottomSheetBindingBase extends ViewDataBinding {
    public final MaterialTextView cancelButton;
    public final TextView sourceView;
    public final TextView dismissButton;

    protected MoreMenuSheet moreMenuSheet;

    protected OpportunityBottomSheetBindingBase(Object bindingComponent, View root, MaterialTextView cancelButton, TextView sourceView, TextView dismissButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.sourceView = sourceView;
        this.dismissButton = dismissButton;
    }

    public abstract void setMoreMenuSheet(MoreMenuSheet moreMenuSheet);
}
