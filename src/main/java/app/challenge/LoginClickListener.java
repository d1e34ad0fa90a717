/*
 * Handles taps on a ChangePasswordFragment's buttons, with the action code choosing the branch.
 * Action 0 is a submit that runs only with a network and hides the keyboard first. If terms are
 * accepted in the ConsentViewModel, it sets the fragment's hasBeenShown flag and launches the
 * restrict job with the form's validity. Otherwise the flag and the shared login step decide
 * between the navigate job, the 2FA change-password job and the shared change-password coroutine.
 * Action 1 opens login problems, and any other code opens terms and conditions.
 */
package app.challenge;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;
import app.util2.ContactFormatter;

import app.profile.ConsentViewModel;
import app.profile.TwoFaViewModel;
import app.profile.ChangePasswordJob;
import app.profile.RestrictJob;
import app.profile.NavigateJob;

import app.signin.LoginViewModel;
import app.signin.ChangePasswordCoroutineKt;

import navigation.BackStackKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 submits, 1 opens login problems, and every other value opens terms
     * and conditions.
     */
    public final int action;
    public final ChangePasswordFragment fragment;

    public LoginClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.action = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts true and is cleared only when trimmedOrEmpty gives an empty string for the 2FA
        // value, so in the challenge branch it means a code is present.
        boolean z = true;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ChangePasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                Context requireContext = changePasswordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    // The keyboard is hidden before any job launches, on every networked path of
                    // this action.
                    ViewExtensionsKt.requireBaseActivity(changePasswordFragment).hideKeyboard();
                    ConsentViewModel consentViewModel = changePasswordFragment.getViewModel().observableHolder.getValue();
                    // A null consent model counts the same as terms not accepted, so this block
                    // also runs before any consent data exists.
                    if (!(consentViewModel != null && consentViewModel.termsAccepted)) {
                        // The flag is set only by the accepted-terms path below. Once it is true,
                        // a tap without accepted terms launches the navigate job instead of any
                        // change-password path.
                        if (changePasswordFragment.hasBeenShown) {
                            TwoFaViewModel viewModel = changePasswordFragment.getViewModel();
                            String str = changePasswordFragment.getSharedViewModel().username.get();
                            // A null username is sent as an empty string rather than failing.
                            if (str == null) {
                                str = "";
                            }
                            viewModel.navigateEvent.loadInScope(y_2.g(viewModel), new NavigateJob(viewModel, str));
                            return;
                        }
                        if (changePasswordFragment.getSharedViewModel().verificationMethod == LoginViewModel.VerificationMethod.CHALLENGE) {
                            if (ContactFormatter.trimmedOrEmpty(changePasswordFragment.getViewModel().twoFaObservable.smsCode).length() <= 0) {
                                z = false;
                            }
                            // The back-stack checks run only when z is true, and the second
                            // destination is tried only if the first returns false. The 2FA
                            // change-password job also needs a non-null last request type.
                            if (z && (BackStackKt.isInBackStack(changePasswordFragment, R.id.two_factor_enter_code_fragment) || BackStackKt.isInBackStack(changePasswordFragment, R.id.two_factor_login_enter_code_fragment))) {
                                TwoFaViewModel.LastRequest lastRequest = changePasswordFragment.getViewModel().lastRequest;
                                // A null lastRequest or a null type falls through to the shared
                                // change-password coroutine below.
                                if ((lastRequest != null ? lastRequest.type : null) != null) {
                                    TwoFaViewModel viewModel2 = changePasswordFragment.getViewModel();
                                    String str2 = changePasswordFragment.getSharedViewModel().newPasswordProvider.get();
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    viewModel2.blockEvent.loadInScope(y_2.g(viewModel2), new ChangePasswordJob(viewModel2, str2));
                                    return;
                                }
                            }
                            // Reached in the challenge step whenever the 2FA path did not return:
                            // an empty code, neither destination popped, or no request type.
                            LoginViewModel sharedViewModel = changePasswordFragment.getSharedViewModel();
                            sharedViewModel.changePasswordLauncher.loadInScope(y_2.g(sharedViewModel), continuation -> ChangePasswordCoroutineKt.ChangePasswordCoroutine(sharedViewModel, continuation));
                            return;
                        }
                        TwoFaViewModel viewModel3 = changePasswordFragment.getViewModel();
                        // Outside the challenge step, the new password observable goes through
                        // trimmedOrEmpty instead of the null-to-empty check used by the other
                        // branches.
                        String str3 = ContactFormatter.trimmedOrEmpty(changePasswordFragment.getSharedViewModel().newPasswordProvider);
                        viewModel3.blockEvent.loadInScope(y_2.g(viewModel3), new ChangePasswordJob(viewModel3, str3));
                        return;
                    }
                    // Nothing in this listener resets the flag, so every later tap without
                    // accepted terms takes the navigate-job branch.
                    changePasswordFragment.hasBeenShown = true;
                    ConsentViewModel consentViewModel2 = changePasswordFragment.getViewModel().observableHolder.getValue();
                    // The consent model is read again here; if it is null by now, nothing launches
                    // after the flag is set.
                    if (consentViewModel2 != null) {
                        // formValid is captured at tap time and passed by value to RestrictJob.
                        boolean z2 = consentViewModel2.formValid;
                        TwoFaViewModel viewModel4 = changePasswordFragment.getViewModel();
                        viewModel4.restrictEvent.loadInScope(y_2.g(viewModel4), new RestrictJob(viewModel4, z2));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = ChangePasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(changePasswordFragment, R.id.login_problems_fragment, null, null);
                return;
            // Any action value other than 0 and 1 opens terms and conditions.
            default:
                int i3 = ChangePasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(changePasswordFragment, R.id.terms_and_conditions_fragment, null, null);
                return;
        }
    }
}
