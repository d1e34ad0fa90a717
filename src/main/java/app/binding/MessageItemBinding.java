/*
 * Binds the message_item layout: a swipe layout (the root) whose left bottom view holds the
 * delete button and whose right bottom view is the other swipe side, over a surface showing the
 * message's subject. Its one variable is the CommunicationItem (item); setting it marks bit 0x1,
 * and executeBindings writes the subject whenever that bit or the full invalidation (0x2) is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import app.adapters.BindingAdapters;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

public class MessageItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root swipe layout and slot 1 the subject text (binding_1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_left, 2);
        sViewsWithIds.put(R.id.bottom_right, 3);
        sViewsWithIds.put(R.id.delete_communication_button, 4);
    }

    public final SwipeLayout swipeLayout;
    public final View bottomLeft;
    public final View bottomRight;
    public final CardView deleteCommunicationButton;
    public final TextView subjectText;

    public CommunicationItem item;

    public long mDirtyFlags = -1L;

    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeLayout = (SwipeLayout) bindings[0];
        this.subjectText = (TextView) bindings[1];
        this.bottomLeft = (View) bindings[2];
        this.bottomRight = (View) bindings[3];
        this.deleteCommunicationButton = (CardView) bindings[4];
        this.swipeLayout.setTag(null);
        this.subjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(CommunicationItem item) {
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
            setItem((CommunicationItem) variable);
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
        CommunicationItem communicationItem = item;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.subjectText, communicationItem != null ? communicationItem.getSubject() : null);
        }
    }
}
