/*
 * Checked-change listener shared by three screens: kind chooses the branch, and target holds the
 * screen object that the branch casts to. Kind 0 enables the investment-account confirm button
 * while the box is checked. Kind 1 moves focus on the sign-up screen and recomputes whether submit
 * is enabled. Any other kind expands or collapses an account title's text.
 */
package accounts;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.DeliveryPreferencesBindingBase;
import app.binding.FragmentSignUpBinding;

import com.zenrador.fismobile.fragment.account.InvestmentAccountCreateFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in that branch throws ClassCastException.
     */
    public final Object target;

    public CompoundCheckListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                InvestmentAccountCreateFragment investmentAccountCreateFragment = (InvestmentAccountCreateFragment) obj;
                Intrinsics.checkNotNullParameter(investmentAccountCreateFragment, "this$0");
                View view = null;
                DeliveryPreferencesBindingBase deliveryPreferencesBindingBase = investmentAccountCreateFragment.binding;
                // A null binding leaves the view null, so the change is ignored rather than
                // throwing.
                if (deliveryPreferencesBindingBase != null) {
                    view = deliveryPreferencesBindingBase.confirmButton;
                }
                // The button's enabled state follows the check state exactly, so unchecking
                // disables it again.
                if (view != null) {
                    view.setEnabled(z);
                    return;
                }
                return;
            case 1:
                SignUpFragment signUpFragment = (SignUpFragment) obj;
                boolean z2 = SignUpFragment.unableToRegister;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                FragmentSignUpBinding fragmentSignUpBinding = signUpFragment.binding;
                // Focus is requested only when both the binding and its focusView exist.
                if (fragmentSignUpBinding != null && fragmentSignUpBinding.focusView != null) {
                    fragmentSignUpBinding.focusView.requestFocus();
                }
                // This runs even when the binding is null, so the submit state is recomputed on
                // every change.
                signUpFragment.updateSubmitEnabled();
                return;
            default:
                AccountTitleView accountTitleView = (AccountTitleView) obj;
                Intrinsics.checkNotNullParameter(accountTitleView, "this$0");
                // Checked removes the line limit by using Integer.MAX_VALUE; unchecked restores
                // the view's collapsedMaxLines.
                accountTitleView.binding.title.setMaxLines(z ? Integer.MAX_VALUE : accountTitleView.collapsedMaxLines);
                return;
        }
    }
}
