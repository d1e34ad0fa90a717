/*
 * Handles five more sign-in screen clicks by type: 0 opens the sign-in users screen, 1 clears the
 * MFA flow type and opens the sign-up graph, 2 starts a forgot-password request, 3 opens login
 * problems and any other value opens terms and conditions. Only type 2 checks the network. It
 * shows the forgot-password dialog when a username is entered and otherwise sets the view model's
 * error message.
 */
package app.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.igoe.fismobile.R;


import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {
    public final int type;

    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int type) {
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
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.sign_in_users_fragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clearing the flow type first means the sign-up graph starts with no MFA mode
                // left over from an earlier attempt, such as a biometric one.
                fragment.getLoginViewModel().mfaFlowType = null;
                // An empty Bundle is passed rather than null, so the destination receives
                // arguments that hold no keys.
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.sign_up_graph, new Bundle(0), null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (ViewExtensionsKt.ensureNetworkAvailable(requireContext)) {
                    CharSequence charSequence = (CharSequence) fragment.getLoginViewModel().username.get();
                    boolean isEmpty = false;
                    // Null and empty both count as no username, e.g. "" sets the login-required
                    // message while "ab" opens the dialog.
                    if (charSequence == null || charSequence.length() == 0) {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        fragment.showForgotPasswordDialog();
                        return;
                    } else {
                        fragment.getLoginViewModel().errorMessage.set(fragment.getString(R.string.forgot_password_login_required));
                        return;
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.login_problems_fragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.terms_and_conditions_fragment, null, null);
                return;
        }
    }
}
