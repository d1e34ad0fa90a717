/*
 * Binds the fragment_account_preferences layout: it finds the adapterRecycler view. It has no
 * variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentAccountPreferencesBinding extends ViewDataBinding {

    /**
     * Maps each view id the binding needs to its slot in the array that mapBindings fills. Slot 0
     * is kept for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_recycler, 1);
    }

    public final RecyclerView adapterRecycler;

    /**
     * Starts with every bit set, so the binding counts as pending from creation. Zero means
     * nothing is left to bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountPreferencesBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 2 slots: slot 0 for the root and slot 1 for the recycler. This matches the
        // single entry in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAccountPreferencesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adapterRecycler = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. The rebind only clears the flag, since
        // the layout binds no values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound. Any nonzero value keeps
            // hasPendingBindings true.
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
        // No variable id is accepted, so a caller that sets a variable always gets false back.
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

    public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the caller's declared result. The binding built for
        // this layout is therefore cast to this class at the call site.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, root, attachToRoot);
    }
}
