/*
 * Holds the views of the view_card_item layout: cardItemCover, cardItemDetails and item. The
 * concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final View cardItemCover;
    public final View cardItemDetails;
    public final View item;

    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount, View cardItemCover, View cardItemDetails, View item) {
        super(bindingComponent, root, localFieldCount);
        this.cardItemCover = cardItemCover;
        this.cardItemDetails = cardItemDetails;
        this.item = item;
    }
}
