/*
 * Handles taps on a ChallengeFragment's buttons, with the action code fixed at construction
 * choosing the branch. Action 0 runs only when ensureNetworkAvailable passes. If tryPopBackStack
 * succeeds for either settings destination, it first copies the stored multi-access token into the
 * access token, then launches the answer-verification job on the challenge view model. Action 1
 * opens the login-problems screen, and every other code opens terms and conditions.
 */
package app.challenge;

import android.content.Context;
import android.view.View;

import androidx.biometric.y_2;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;
import com.igoe.fismobile.R;

import app.signin.ChallengeViewModel;
import app.signin.VerifyAnswersCoroutineKt;
import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 verifies answers, 1 opens login problems, and any other
     * value opens terms and conditions.
     */
    public final int action;
    public final ChallengeFragment fragment;

    public SettingsClickListener(ChallengeFragment challengeFragment, int i) {
        this.action = i;
        this.fragment = challengeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ChallengeFragment.DEFAULT_MODE;
                // Throws if the captured fragment is null, before any navigation or network check
                // runs.
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                Context requireContext = challengeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When this returns false the tap does nothing more: no token copy and no
                // verification job.
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    // The or short-circuits, so the change-password destination is tried only when
                    // tryPopBackStack for the settings challenge destination returns false.
                    boolean z = ViewExtensionsKt.tryPopBackStack(challengeFragment, R.id.settings_challenge_fragment) || ViewExtensionsKt.tryPopBackStack(challengeFragment, R.id.settings_change_password_fragment);
                    ChallengeViewModel challengeViewModel = challengeFragment.getChallengeViewModel();
                    if (z) {
                        // Settings flows reuse the stored multi-access token as the access token
                        BaseAuthenticationProvider baseAuthenticationProvider = challengeViewModel.authProvider;
                        String str = baseAuthenticationProvider.getMulaccessToken();
                        // A null stored token leaves the current access token untouched, and
                        // verification still launches below.
                        if (str != null) {
                            baseAuthenticationProvider.setAccessToken(str);
                        }
                    }
                    // Runs on every network-available tap, whether or not a token was copied, and
                    // always after any copy.
                    challengeViewModel.verifyLauncher.loadInScope(y_2.g(challengeViewModel), continuation -> VerifyAnswersCoroutineKt.VerifyAnswersCoroutine(challengeViewModel, continuation));
                    return;
                }
                return;
            case 1:
                int i2 = ChallengeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(challengeFragment, R.id.login_problems_fragment, null, null);
                return;
            default:
                int i3 = ChallengeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                // Every action value other than 0 and 1 lands here, so an unexpected code opens
                // terms and conditions rather than failing.
                ViewExtensionsKt.navigateUnlessCurrent(challengeFragment, R.id.terms_and_conditions_fragment, null, null);
                return;
        }
    }
}
