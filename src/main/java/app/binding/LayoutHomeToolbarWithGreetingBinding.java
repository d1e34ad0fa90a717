/*
 * Binds the layout_home_toolbar_with_greeting layout: it finds the alertsCount view and hands them
 * to HomeToolbarBinding. It has no variables, so executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.HomeToolbarBinding;
import com.zenrador.fismobile.view.UserAlertsCountView;

import com.igoe.fismobile.R;

/**
 * Extends HomeToolbarBinding rather than ViewDataBinding directly, passing it the looked-up view.
 */
public class LayoutHomeToolbarWithGreetingBinding extends HomeToolbarBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // alerts_count goes to slot 1, since slot 0 holds the root.
        sViewsWithIds.put(R.id.alerts_count, 1);
    }

    /**
     * This class keeps its own flag: -1 at start, 1 after the constructor, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutHomeToolbarWithGreetingBinding(View root, DataBindingComponent bindingComponent) {
        // Size 2: the root in slot 0 and alerts_count in slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutHomeToolbarWithGreetingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[1] is cast to UserAlertsCountView before the base class gets it; a view of
        // another type would throw ClassCastException.
        super(bindingComponent, root, 0, (UserAlertsCountView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once the base constructor has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings pass.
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
        // No variables, so every id gets false.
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
