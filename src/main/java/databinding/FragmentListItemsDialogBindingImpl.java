/*
 * Binds the fragment_list_items_dialog layout: it finds the actionButton, emptyText, itemList,
 * listView, textView and titleView views and hands them to ListItemsDialogBinding. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemsDialogBinding;

import com.igoe.fismobile.R;

/**
 * Splits its six views: the first three go to the base class, and the other three are kept in this
 * class's own fields.
 */
public class FragmentListItemsDialogBindingImpl extends ListItemsDialogBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 feed the base constructor; slots 4 to 6 fill listView, textView and
        // titleView below.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.item_list, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
    }

    /**
     * Final and set once in the constructor from slot 4, so it stays bound to that one view.
     */
    public final RecyclerView listView;
    public final TextView textView;
    public final TextView titleView;

    /**
     * -1L marks all bits dirty until the constructor's invalidateAll sets 1L.
     */
    public long mDirtyFlags = -1L;

    public FragmentListItemsDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentListItemsDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes its arguments in a different order, with the root first and
        // the binding component last, and it takes no local field count.
        super(root, (Button) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], bindingComponent);
        this.listView = (RecyclerView) bindings[4];
        this.textView = (TextView) bindings[5];
        this.titleView = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is scheduled here; it does nothing but reset mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // true until that pass has run.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id gets false back, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called, because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
