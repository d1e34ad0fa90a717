/*
 * Binds the fragment_chronic_conditions_selector layout: it finds the grid and skipButton views
 * and hands them to GridSkipBinding. It has no variables, so executeBindings only clears the
 * pending flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GridSkipBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

import com.igoe.fismobile.R;

public class FragmentChronicConditionsSelectorBinding extends GridSkipBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // grid lands in slot 1 and skipButton in slot 2, so with the root at slot 0 the array has
        // 3 slots.
        sViewsWithIds.put(R.id.grid, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentChronicConditionsSelectorBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentChronicConditionsSelectorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The two views go in typed and in slot order; no local field count is passed here.
        super(bindingComponent, root, (GridSelectableView) bindings[1], (OnboardingSkipButtonView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a pass that only clears it again.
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
        // Nothing is registered for observation, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
