/*
 * Abstract binding for a withdrawal account form, holding its checkbox, two nested spinner
 * bindings, buttons, a text view and a titled container. Three model slots (the form, a profile
 * view model and a toggle view model) are public fields that concrete subclasses fill through the
 * abstract setters. The static inflate entry point builds the form_withdrawal_account layout
 * through ViewDataBinding with DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;
import app.viewmodel.user.ToggleViewModel;
import app.withdrawal.WithdrawalAccountForm;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.igoe.fismobile.R;

public abstract class FormWithdrawalAccountBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * These are binding objects, not views, so their widgets are reached through the nested
     * binding.
     */
    public final View accountSpinner;
    public final View paymentSpinner;
    public final Button button;
    public final OnboardingSkipButtonView skipButton;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TitledLinearLayout titleLayout;
    /**
     * Set by concrete subclasses through the abstract setters; nothing in this class reads them.
     */
    public WithdrawalAccountForm accountSelection;
    public ProfileViewModel paymentSelection;
    public ToggleViewModel billerSelection;

    public FormWithdrawalAccountBinding2(Object obj, View root, CheckBox checkBox, View accountSpinner, View paymentSpinner, Button button, OnboardingSkipButtonView onboardingSkipButtonView, LinearLayout linearLayout, TextView textView, TitledLinearLayout titledLinearLayout) {
        super(obj, root, 4);
        this.checkBox = checkBox;
        this.accountSpinner = accountSpinner;
        this.paymentSpinner = paymentSpinner;
        this.button = button;
        this.skipButton = onboardingSkipButtonView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.titleLayout = titledLinearLayout;
    }

    public abstract void setAccountSelection(WithdrawalAccountForm withdrawalAccountForm);

    public abstract void setBillerSelection(ToggleViewModel toggleViewModelVar);

    public abstract void setPaymentSelection(ProfileViewModel paymentSelection);

    public static FormWithdrawalAccountBinding2 inflate(LayoutInflater inflater, ViewGroup container) {
        // The result is cast without a check, so a binding of any other type for this layout
        // throws ClassCastException.
        return (FormWithdrawalAccountBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.form_withdrawal_account, container, false, DataBindingUtil.getDefaultComponent());
    }
}
