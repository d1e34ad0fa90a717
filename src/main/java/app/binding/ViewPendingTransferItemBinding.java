/*
 * Holds the views of the view_pending_transfer_item layout: amountText, dateRequestedText and
 * dateAvailableText. The concrete binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPendingTransferItemBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateRequestedText;
    public final TextView dateAvailableText;

    protected ViewPendingTransferItemBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText,
            TextView dateRequestedText, TextView dateAvailableText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateRequestedText = dateRequestedText;
        this.dateAvailableText = dateAvailableText;
    }
}
