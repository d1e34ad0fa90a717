/*
 * Abstract base for an onboarding screen. It exposes an action button, a skip button view, a title
 * and a titled container, and holds an OnBoardingViewModel. It reserves two observable slots for
 * an implementation's registrations, and setOnboardingViewModel is how implementations assign the
 * variable.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import onboarding.OnBoardingViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding extends ViewDataBinding {

    public static final int idx = 0;

    public final Button actionButton;
    public final OnboardingSkipButtonView skipButtonView;
    public final TextView titleView;
    public final TitledLinearLayout containerView;

    public OnBoardingViewModel onboardingViewModel;

    public OnboardingBinding(Object concreteBinding, View root, Button actionButton, TextView titleView, OnboardingSkipButtonView skipButtonView, TitledLinearLayout containerView) {
        // 2 is the number of local observable slots, so updateRegistration indices 0 and 1 are the
        // only valid ones.
        super(concreteBinding, root, 2);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.skipButtonView = skipButtonView;
        this.containerView = containerView;
    }

    public abstract void setOnboardingViewModel(OnBoardingViewModel onboardingViewModel);

}
