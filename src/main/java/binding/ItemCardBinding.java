/*
 * Holds the views of the view_card_item layout: cardItemCover and cardItemDetails, and its one
 * variable, the card shown (item). The concrete binding that the mapper builds for the layout
 * extends it.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.cards.CardItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final LinearLayout cardItemCover;
    public final View cardItemDetails;

    public CardItemViewModel item;

    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cardItemCover, View cardItemDetails) {
        super(bindingComponent, root, localFieldCount);
        this.cardItemCover = cardItemCover;
        this.cardItemDetails = cardItemDetails;
    }

    public abstract void setItem(CardItemViewModel item);
}
