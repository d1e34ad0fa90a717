/*
 * Binds the fragment_onboarding_almost_done layout: the skip and continue buttons by id. The view
 * model variable is only held for the fragment; no view reads it, so executeBindings only clears
 * the pending flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

import onboarding.OnBoardingViewModel;

/**
 * Concrete binding for the almost-done onboarding step. It holds two buttons and accepts an
 * OnBoardingViewModel, which no view reads.
 */
public class FragmentOnboardingAlmostDoneBindingImpl extends AlmostDoneBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_button, 1);
        sViewsWithIds.put(R.id.continue_button, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentOnboardingAlmostDoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root, skip_button and continue_button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingAlmostDoneBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 (skip) and slot 2 (continue) are both cast to Button before reaching the
        // superclass.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnBoardingViewModel viewModel) {
        // Stores the model in the inherited field before marking the binding dirty.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 records a view model change; OR keeps any pending full-invalidate bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation; executeBindings reads neither bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the check sees a consistent flag value.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any value that is not an OnBoardingViewModel.
            // Null passes and clears the model.
            setViewModel((OnBoardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; the stored model reaches no view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
