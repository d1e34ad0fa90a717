/*
 * Dispatches five sign-in screen buttons by type: 0 starts a credentials login, 1 opens forgot
 * username, 2 contact us, 3 privacy and security, and any other value tries a biometric login.
 * Types 0, 1 and the default first call ensureNetworkAvailable and do nothing when it returns
 * false; types 2 and 3 navigate without that check. The forgot-username path logs an analytics
 * event and resets the login view model before navigating. The biometric path sets the view
 * model's flow type before starting the login.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;

import androidx.biometric.BiometricManager;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.igoe.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import app.util2.RsaKeyHelper;
import app.util2.ViewExtensionsKt;
import app.signin.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignInActionClickListener implements View.OnClickListener {
    /**
     * Chooses the action; any value outside 0 to 3, negative ones included, takes the biometric
     * branch.
     */
    public final int type;

    public final SignInFragment fragment;

    public SignInActionClickListener(SignInFragment signInFragment, int type) {
        this.type = type;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SignInFragment fragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    fragment.startCredentialsLogin();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext2)) {
                    // The event goes through the permission view model of the hosting base
                    // activity and is logged before the reset and the navigation.
                    AnalyticsTracker.logEvent(ViewExtensionsKt.requireBaseActivity(fragment).getPermissionViewModel(), AnalyticsEvents.FORGOT_USERNAME);
                    // The reset runs before navigating, so the view model's state is already
                    // cleared when the forgot-username screen opens.
                    fragment.getLoginViewModel().reset();
                    ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.forgot_username_fragment, null, null);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.contact_us_login_fragment, null, null);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.privacy_and_security_fragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext3)) {
                    ActivityLogin activityLogin = ViewExtensionsKt.requireLoginActivity(fragment);
                    boolean canUseBiometrics = false;
                    Intrinsics.checkNotNullParameter(activityLogin, "context");
                    // Biometric login is offered only when the device supports it and the stored key is usable.
                    if (BiometricManager.from(activityLogin).canAuthenticate() == 0) {
                        // The cipher is built only to test the stored key and is not kept; any
                        // exception leaves canUseBiometrics false.
                        try {
                            RsaKeyHelper.INSTANCE.createDecryptCipher();
                            canUseBiometrics = true;
                        } catch (Exception unused) {
                        }
                    }
                    // When biometrics can't be used the click just returns, and nothing is shown
                    // from here.
                    if (canUseBiometrics) {
                        // The flow type is set before startBiometricLogin, so it is in place for
                        // the login that follows.
                        fragment.getLoginViewModel().mfaFlowType = LoginViewModel.MfaFlowType.BIOMETRIC_LOGIN;
                        fragment.startBiometricLogin();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
