package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;

import onboarding.OnBoardingViewModel;

/**
 * Holds the onboarding layout's continue and skip buttons, plus an OnBoardingViewModel reference
 * whose setter each subclass must implement.
 */
public abstract class OnboardingBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;
    /**
     * Nothing in this class assigns this field; assignment is left to the subclasses'
     * setViewModel.
     */
    public OnBoardingViewModel viewModel;

    public abstract void setViewModel(OnBoardingViewModel viewModel);

    public OnboardingBinding2(View view, Button button, OnboardingSkipButtonView skipButtonView, Object obj) {
        // The buttons are only stored here; no listeners are attached.
        super(obj, view, 1);

        this.continueButton = button;
        this.skipButton = skipButtonView;
    }

    static {
        DEFAULT_ID = 0;
    }
}
