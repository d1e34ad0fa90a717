/*
 * One click listener class serves two buttons of OpportunityEnterCodeFragment, chosen by the
 * action value given at construction. Action 0 clears the entered code and calls resendCode, but
 * only when ensureNetworkAvailable passes. Any other action navigates to
 * two_factor_unable_proceed_action with OPPORTUNITY_FRAGMENT stored as the back-button action.
 */
package app.opportunities.ui;

import android.content.Context;
import android.view.View;

import bundles.BundleBuilder;

import app.register.ui.UnableToRegisterFragment2;

import app.util2.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.igoe.fismobile.R;

public final class OpportunityEnterCodeClickListener implements View.OnClickListener {
    public final int action;
    public final OpportunityEnterCodeFragment fragment;

    public OpportunityEnterCodeClickListener(OpportunityEnterCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OpportunityEnterCodeFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Context context = fragment.requireContext();
                if (ViewExtensionsKt.ensureNetworkAvailable(context)) {
                    // The input is emptied before resendCode so that the old code does not stay in
                    // the field for the new request.
                    fragment.getViewModel().twoFaObservable.smsCode.set("");
                    fragment.getViewModel().resendCode();
                    return;
                }
                return;
            default:
                UnableToRegisterFragment2.BackButtonAction backButtonAction = UnableToRegisterFragment2.BackButtonAction.OPPORTUNITY_FRAGMENT;
                kotlin.Pair[] args = {new kotlin.Pair<>("BACK_BUTTON_ACTION", backButtonAction)};
                // The bundle holds one entry keyed BACK_BUTTON_ACTION, and
                // EnterCodeNavigateLambda.INSTANCE is passed as the last argument to
                // navigateWithBuilder.
                ViewExtensionsKt.navigateWithBuilder(fragment, R.id.two_factor_unable_proceed_action, BundleBuilder.bundleOf(args), EnterCodeNavigateLambda.INSTANCE);
                return;
        }
    }
}
