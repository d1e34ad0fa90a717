/*
 * Binds the view_card_item layout: the card's cover (a LinearLayout holding the card's last four
 * digits) and its details side, handed to ItemCardBinding. Its one variable is the card (item);
 * setting it marks bit 0x1 and a full invalidation 0x2, and executeBindings then writes the last
 * four digits on the cover.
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
    }

    private final TextView lastDigitsText;

    public long mDirtyFlags = -1L;

    public ViewCardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewCardItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.lastDigitsText = (TextView) bindings[1];
        this.lastDigitsText.setTag(null);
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
        }
    }
}
