/*
 * Binds the fragment_onboarding_greeting layout: it finds the actionButton, titleView,
 * skipButtonView, containerView, continueButton and skipButton views and hands them to
 * OnboardingBinding. Setting onboardingViewModel marks the binding dirty; nothing in the layout
 * reads it yet, so executeBindings only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.OnboardingBinding;
import onboarding.OnBoardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.BR;
import com.igoe.fismobile.R;

/**
 * Concrete greeting-screen binding. Four views go to the superclass, and this class keeps two more
 * itself. The onboarding view model can be set, but a pass only clears the flags.
 */
public class FragmentOnboardingGreetingBindingImpl extends OnboardingBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 6. Slots 5 and 6 are kept in this class rather than the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.skip_button_view, 3);
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }

    /**
     * These two fields hold slots 5 and 6 as plain Views; they are null if the layout lacks those
     * ids.
     */
    public final View continueButton;
    public final View skipButton;

    public long mDirtyFlags = -1L;

    public FragmentOnboardingGreetingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots: the root plus six ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentOnboardingGreetingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets slot 1 as a Button, slot 2 as a TextView, slot 3 as an
        // OnboardingSkipButtonView and slot 4 as a TitledLinearLayout. A mismatched type throws
        // here.
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (OnboardingSkipButtonView) bindings[3], (TitledLinearLayout) bindings[4]);
        this.continueButton = (View) bindings[5];
        this.skipButton = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation, and bit 1 a model change.
            mDirtyFlags = 2L;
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
        // Only BR.onboardingViewModel is accepted; other ids return false.
        if (BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((OnBoardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnboardingViewModel(OnBoardingViewModel onboardingViewModel) {
        // Writes the inherited field; null is allowed and clears the model.
        this.onboardingViewModel = onboardingViewModel;
        synchronized (this) {
            // OR keeps a pending bit 2. For example, flags of 2 become 3.
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners for onboardingViewModel, then schedules a pass.
        notifyPropertyChanged(BR.onboardingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads the model, so the pass is just this reset.
            mDirtyFlags = 0L;
        }
    }
}
