/*
 * Holds the views of the fragment_onboarding_almost_done layout: the skip and continue buttons,
 * and the onboarding view model variable. The concrete binding that the mapper builds for the
 * layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import onboarding.OnBoardingViewModel;

public abstract class AlmostDoneBinding extends ViewDataBinding {
    public final Button skipButton;
    public final Button continueButton;

    protected OnBoardingViewModel mViewModel;

    protected AlmostDoneBinding(Object bindingComponent, View root, int localFieldCount, Button skipButton, Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(OnBoardingViewModel viewModel);

    public OnBoardingViewModel getViewModel() {
        return mViewModel;
    }

    public static AlmostDoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot);
    }
}
