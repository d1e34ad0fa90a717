/*
 * Handles two buttons on the two-factor screen, chosen by caseId. Case 0 clears the entered code
 * and asks the view model for a new one, but only when the network is up. Any other value
 * navigates to the unable-to-proceed screen with CLOSE_FRAGMENT as its back action, using
 * UnableProceedNavLambda to shape the navigation options.
 */
package app.mfa.callbacks;

import android.content.Context;
import android.view.View;

import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.twoFa.UnableToProceedFragment;

import bundles.BundleBuilder;

import com.igoe.fismobile.R;

import kotlin.Pair;

import runtime.Checks;

public final class TwoFactorClickListener implements View.OnClickListener {
    public final int caseId;
    public final TwoFactorFragment fragment;

    public TwoFactorClickListener(TwoFactorFragment twoFactorFragment, int index) {
        this.caseId = index;
        this.fragment = twoFactorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                TwoFactorFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                Context ctx = this$0.requireContext();
                Checks.checkNotNullExpressionValue(ctx, "requireContext()");
                // Without network neither step runs, so the code already typed stays in the field.
                if (ViewExtensionsKt.ensureNetworkAvailable(ctx)) {
                    // The field is emptied before resendCode, so it is blank when the new code is
                    // asked for.
                    this$0.getViewModel().twoFaObservable.smsCode.set("");
                    this$0.getViewModel().resendCode();
                    return;
                }
                return;
            }

            default: {
                TwoFactorFragment this$0 = this.fragment;
                Checks.checkNotNullParameter(this$0, "this$0");
                // The bundle's BACK_BUTTON_ACTION key carries the enum value the next screen reads
                // for its back button.
                ViewExtensionsKt.navigateWithBuilder(this$0, R.id.two_factor_unable_proceed_action,
                        BundleBuilder.bundleOf(new Pair<>("BACK_BUTTON_ACTION", UnableToProceedFragment.BackButtonAction.CLOSE_FRAGMENT)),
                        UnableProceedNavLambda.INSTANCE);
            }
        }
    }
}
