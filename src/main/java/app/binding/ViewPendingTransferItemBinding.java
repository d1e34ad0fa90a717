/*
 * Holds the views of the view_pending_transfer_item layout: amountText. The concrete binding that
 * the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPendingTransferItemBinding extends ViewDataBinding {
    public final View amountText;

    protected ViewPendingTransferItemBinding(Object bindingComponent, View root, int localFieldCount, View amountText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
    }
}
