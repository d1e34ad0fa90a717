/*
 * Binds the fragment_cards layout: it finds the cardsList and emptyView views and hands them to
 * FragmentCardsBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public class FragmentCardsBinding extends databinding.FragmentCardsBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // cardsList lands in slot 1 and emptyView in slot 2; with the root at slot 0, mapBindings
        // is asked for 3 slots.
        sViewsWithIds.put(R.id.cards_list, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentCardsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCardsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // emptyView is handed over as a plain View; no local fields are declared, so nothing here
        // is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass; with no variables that pass binds
        // nothing.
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
                // Any nonzero value counts as pending; after the -1 initializer the code here
                // stores only 1 or 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll takes keeps the flag consistent across
        // threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
