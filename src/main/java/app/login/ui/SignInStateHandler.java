/*
 * A one-argument function that reacts to an integer state from the sign-in screen. 0 triggers the
 * base activity's back press, and 1 navigates to the sign-up graph with the current username and
 * password and a REDIRECT_COLLECT status. Any other value does nothing, and every call returns
 * Unit.
 */
package app.login.ui;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.ViewExtensionsKt;

public final class SignInStateHandler extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInStateHandler(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, e.g. 1 takes the navigation branch while 2 matches
        // neither branch and changes nothing.
        int intValue = ((Number) obj).intValue();
        SignInFragment signInFragment = this.fragment;
        if (intValue != 0) {
            if (intValue == 1) {
                // The credentials are read when the state arrives, so they are whatever the view
                // model holds at that moment.
                String userId = (String) signInFragment.getLoginViewModel().username.get();
                String password = (String) signInFragment.getLoginViewModel().password.get();
                AnalyzeRequestStatus analyzeStatus = AnalyzeRequestStatus.REDIRECT_COLLECT;
                Intrinsics.checkNotNullParameter(analyzeStatus, "analyzeStatus");
                ViewExtensionsKt.navigateTo(signInFragment, new ActionSignInFragmentToSignUpGraphArgs(userId, password, analyzeStatus));
            }
        } else {
            ViewExtensionsKt.requireBaseActivity(signInFragment).onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
