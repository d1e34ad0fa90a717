/*
 * Binds the view_account_activity_item layout: the checkbox, the status icon, the title and the
 * amount. Setting the item marks the binding dirty, and executeBindings fills the icon and the
 * title from the item; the amount is left to the adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class ViewAccountActivityItemBinding extends ActivityItemBinding {

    /**
     * Slots 1 to 4 hold the checkbox, icon, title and amount views; slot 0 is the root, which is
     * why mapBindings is given a size of 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_item_checkbox, 1);
        sViewsWithIds.put(R.id.activity_item_icon, 2);
        sViewsWithIds.put(R.id.activity_item_title, 3);
        sViewsWithIds.put(R.id.activity_item_amount, 4);
    }

    public final ImageView iconView;
    public final TextView titleText;

    /**
     * -1 has every bit set, so hasPendingBindings is true even before invalidateAll narrows the
     * flags to 2.
     */
    public long mDirtyFlags = -1L;

    public ViewAccountActivityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewAccountActivityItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The checkbox (slot 1) and the amount text (slot 4) are handed to the ActivityItemBinding
        // superclass; this class keeps only the icon and title. Each cast throws if the layout
        // puts a different view type under that id.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(AccountActivityItem item) {
        // mItem is stored before the dirty bit is set, so a rebind triggered by that bit reads the
        // new item.
        this.mItem = item;
        synchronized (this) {
            // Bit value 1 marks an item change; it is ORed in so a pending full-rebind bit (value
            // 2) is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 stands for a full rebind and is handled the same way as an item change
            // in executeBindings.
            mDirtyFlags = 2L;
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
        // Only BR.item is accepted; a value that is not an AccountActivityItem makes the cast
        // throw ClassCastException.
        if (BR.item == variableId) {
            setItem((AccountActivityItem) variable);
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
        long flags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setItem arriving after this
            // point sets a fresh bit for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 0x3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2; after
        // setItem they include 1. Either way the icon and the title are bound again.
        if ((flags & 0x3L) != 0) {
            com.google.gson.internal.r_2.c(this.iconView, mItem);
            com.google.gson.internal.r_2.b(this.titleText, mItem);
        }
    }
}
