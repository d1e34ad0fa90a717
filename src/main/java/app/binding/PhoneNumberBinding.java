/*
 * Abstract binding for a phone number entry screen. It keeps the phone input, three text views, a
 * submit button, a skip button and a titled layout. It also has a phone number view model field
 * that subclasses set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.opportunity.AddMobilePhoneViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

abstract public class PhoneNumberBinding extends ViewDataBinding {
    public static final int IDS;
    public AddMobilePhoneViewModel viewModel;
    public final PhoneNumberEditText phoneNumber;
    public final TextView firstText;
    public final Button submitButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titleLayout;
    public final TextView secondText;
    public final TextView thirdText;

    static {
        IDS = 0;
    }

    abstract public void setViewModel(AddMobilePhoneViewModel viewModel);

    /**
     * Two parameters are named differently from their fields: submit goes to submitButton and
     * layout goes to titleLayout. The viewModel field is not touched here and stays null until it
     * is set.
     */
    public PhoneNumberBinding(Object obj, View root, PhoneNumberEditText phoneNumber, TextView firstText, Button submit, OnboardingSkipButtonView skipButton, TitledLinearLayout layout, TextView secondText, TextView thirdText) {
        super(obj, root, 2);
        this.phoneNumber = phoneNumber;
        this.firstText = firstText;
        this.submitButton = submit;
        this.skipButton = skipButton;
        this.titleLayout = layout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
