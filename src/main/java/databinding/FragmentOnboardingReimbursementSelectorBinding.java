/*
 * Holds the views of the fragment_onboarding_reimbursement_selector layout: continueButton and
 * skipButton. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentOnboardingReimbursementSelectorBinding extends ViewDataBinding {
    public final View continueButton;
    public final View skipButton;

    protected FragmentOnboardingReimbursementSelectorBinding(Object bindingComponent, View root, int localFieldCount, View continueButton, View skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.skipButton = skipButton;
    }

    public static FragmentOnboardingReimbursementSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_reimbursement_selector, root, attachToRoot);
    }
}
