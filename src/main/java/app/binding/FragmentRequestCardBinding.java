/*
 * Binds the fragment_request_card layout: it finds the accountsGrid and loadingIndicator views and
 * hands them to RequestCardBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;

import binding.RequestCardBinding;

import com.igoe.fismobile.R;

public class FragmentRequestCardBinding extends RequestCardBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids fill slots 1 and 2 of a three-slot array whose slot 0 is the root.
        sViewsWithIds.put(R.id.accounts_grid, 1);
        sViewsWithIds.put(R.id.loading_indicator, 2);
    }

    /**
     * -1 sets every bit, making a rebind pending from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentRequestCardBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root, accounts_grid and loading_indicator.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRequestCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must be a GridSelectableView and slot 2 an AnimatedLoadingIndicator, or the casts
        // throw ClassCastException; 0 observables are tracked.
        super(bindingComponent, root, 0, (GridSelectableView) bindings[1], (AnimatedLoadingIndicator) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag in use.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings to clear the flag.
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
        // No variable id matches, so the call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }
}
