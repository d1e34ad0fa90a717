/*
 * Binds the recycler layout, the page of a RecyclerListFragment: the list and the empty-state
 * text shown over it. It has no variables, so executeBindings only clears the pending flags. The
 * layout is not in the data-binding mapper, so inflate builds the binding directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class RecyclerBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array: recycler_list to 1 and
        // recycler_empty_text to 2. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.recycler_list, 1);
        sViewsWithIds.put(R.id.recycler_empty_text, 2);
    }

    public final RecyclerView list;
    public final TextView emptyText;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // Passes 3 as the bindings count, which is the highest slot in sViewsWithIds plus one:
        // root, list and empty text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 and 2 come from sViewsWithIds, so changing a slot number there means changing
        // these indices too.
        this.list = (RecyclerView) bindings[1];
        this.emptyText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.recycler, root, attachToRoot);
        // With attachToRoot true, inflate returns the parent rather than the new view, so the
        // layout just added is taken as the parent's last child. In that case root must be
        // non-null.
        View bindingRoot = attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view;
        return new RecyclerBinding(bindingRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which any thread that calls invalidateAll may write.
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
