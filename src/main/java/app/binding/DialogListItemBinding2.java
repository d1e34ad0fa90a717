/*
 * Binds the dialog_list_item layout: it finds the textView, btnOk, listView, recyclerView, title,
 * titleView and value views and hands them to DialogListItemBinding. It has no variables, so
 * executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

/**
 * Captures seven child views of a dialog layout by id into fixed array slots. It hands the first
 * of them to the parent constructor and keeps the other six as public fields. With no variables, a
 * rebind only clears its flags.
 */
public class DialogListItemBinding2 extends DialogListItemBinding {

    /**
     * Each put maps a view id to its slot in the array mapBindings returns; slot 0 is kept for the
     * root, so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.value, 7);
    }

    /**
     * btnOk, title and value are typed as plain View, so callers must cast to reach anything
     * beyond View methods.
     */
    public final View btnOk;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;
    public final View title;
    public final TextView titleView;
    public final View value;

    public long mDirtyFlags = -1L;

    public DialogListItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogListItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1, the text_view, goes to DialogListItemBinding, so this class keeps no field of
        // its own for it.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.btnOk = (View) bindings[2];
        // listView and recyclerView are both cast to RecyclerView; if the layout gives either id
        // another view type, the cast throws ClassCastException here.
        this.listView = (RecyclerView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (View) bindings[5];
        this.titleView = (TextView) bindings[6];
        this.value = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field is assigned.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so all ids are rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update and just clears the flags.
            mDirtyFlags = 0L;
        }
    }
}
