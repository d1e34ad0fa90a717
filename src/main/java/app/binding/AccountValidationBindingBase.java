/*
 * Holds the views of the fragment_account_validation layout: amountOneInput, amountTwoInput,
 * amountThreeInput and profileAccountValidationInfo. The viewModel variable is set through the
 * abstract setter. FragmentAccountValidationBinding extends it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.HsaContributionViewModel;

import com.zenrador.fismobile.view.CurrencyEditTextView;

public abstract class AccountValidationBindingBase extends ViewDataBinding {
    public final CurrencyEditTextView amountOneInput;
    public final CurrencyEditTextView amountTwoInput;
    public final CurrencyEditTextView amountThreeInput;
    public final TextView profileAccountValidationInfo;

    protected HsaContributionViewModel viewModel;

    protected AccountValidationBindingBase(Object bindingComponent, View root, CurrencyEditTextView amountOneInput, CurrencyEditTextView amountTwoInput, CurrencyEditTextView amountThreeInput, TextView profileAccountValidationInfo) {
        // Seven observed fields: the amounts object and each amount's value and error state.
        super(bindingComponent, root, 7);
        this.amountOneInput = amountOneInput;
        this.amountTwoInput = amountTwoInput;
        this.amountThreeInput = amountThreeInput;
        this.profileAccountValidationInfo = profileAccountValidationInfo;
    }

    public abstract void setViewModel(HsaContributionViewModel viewModel);
}
