/*
 * Binds the savings_selection_fragment layout: it finds the hintView, pager and titleView views and hands
 * them to SavingsSelectionBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.SavingsSelectionBinding;

import com.igoe.fismobile.R;

public class SavingsSelectionFragmentBinding extends SavingsSelectionBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are pager 1, title_view 2 and hint_view 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.hint_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SavingsSelectionFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 4 is the root plus the three id-tagged views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SavingsSelectionFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes hint, pager and title in that order, so the slots are passed as 3,
        // 1, 2 rather than in slot order. Both text slots are TextView, so swapping them would
        // still compile and silently bind the wrong views.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ViewPager) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once the superclass holds all three views.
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
        // Returns false for any id, so no variable is stored.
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
