/*
 * Binds the find_store_list_fragment layout: it finds the emptyView and storeList views and hands
 * them to FindStoreListFragmentBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FindStoreListFragmentBinding extends databinding.FindStoreListFragmentBinding {

    /**
     * R.id.empty_view goes to slot 1 and R.id.store_list to slot 2 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.store_list, 2);
    }

    /**
     * Starts at -1 so a pending rebind is reported even before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FindStoreListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Array size 3: the root plus the two mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FindStoreListFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order matters: emptyView comes before storeList, matching the parent constructor;
        // swapping the slots would make the RecyclerView cast fail.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass.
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
            // True from construction until executeBindings has run once, since both the initial -1
            // and the 1 from invalidateAll are nonzero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
