/*
 * Binds the view_card_item layout: the card's cover (a LinearLayout holding the card's last four
 * digits, its status and, for a new card, the activate button) and its details side (PIN,
 * deactivate, reissue where the details allow it, report lost or stolen), handed to
 * ItemCardBinding. Its one variable is the card (item); setting it marks bit 0x1 and a full
 * invalidation 0x2, and executeBindings then writes the cover and shows the side the card is
 * turned to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.viewmodel.cards.CardItemViewModel;
import com.zenrador.fismobile.repository.model.cards.CardStatus;
import binding.ItemCardBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class ViewCardItemBinding extends ItemCardBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the last-digits text (binding_1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item_cover, 2);
        sViewsWithIds.put(R.id.card_item_details, 3);
        sViewsWithIds.put(R.id.card_status_text, 4);
        sViewsWithIds.put(R.id.card_activate_button, 5);
        sViewsWithIds.put(R.id.card_reissue_button, 6);
    }

    private final TextView lastDigitsText;
    private final TextView statusText;
    private final View activateButton;
    private final View reissueButton;

    public long mDirtyFlags = -1L;

    public ViewCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewCardItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.lastDigitsText = (TextView) bindings[1];
        this.lastDigitsText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.activateButton = (View) bindings[5];
        this.reissueButton = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CardItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((CardItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardItemViewModel cardItem = item;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.lastDigitsText, cardItem != null ? cardItem.card.getLast4Digits() : null);
            BindingAdapters.setText(this.statusText, cardItem != null ? cardItem.card.getStatus().name() : null);
            boolean isNew = cardItem != null && cardItem.card.getStatus() == CardStatus.NEW;
            this.activateButton.setVisibility(isNew ? View.VISIBLE : View.GONE);
            boolean canReissue = cardItem != null && cardItem.cardDetails != null && cardItem.cardDetails.getCanReissue();
            this.reissueButton.setVisibility(canReissue ? View.VISIBLE : View.GONE);
            boolean detailsShown = cardItem != null && cardItem.detailsShown;
            this.cardItemCover.setVisibility(detailsShown ? View.INVISIBLE : View.VISIBLE);
            this.cardItemDetails.setVisibility(detailsShown ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
