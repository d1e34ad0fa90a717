/*
 * Binds the fragment_mark_as_paid layout: it finds the pgView and toolbarView views and hands them
 * to FragmentMarkAsPaidBinding. It has no variables, so executeBindings only clears the pending
 * flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.igoe.fismobile.databinding.FragmentMarkAsPaidBinding;

/**
 * Concrete binding for the mark-as-paid screen. It only hands two views to its superclass; the
 * rebind cycle just toggles one dirty bit.
 */
public class FragmentMarkAsPaidBindingImpl extends FragmentMarkAsPaidBinding {

    /**
     * Slot 0 is the root, so the two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pg_view, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentMarkAsPaidBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root, pg_view and toolbar_view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMarkAsPaidBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must hold a GridSelectableView and slot 2 a Toolbar, or the cast throws at
        // construction. A missing id passes null through.
        super(bindingComponent, root, 0, (com.zenrador.fismobile.view.GridSelectableView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; setting it means the next pass has work to do.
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so the pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }
}
