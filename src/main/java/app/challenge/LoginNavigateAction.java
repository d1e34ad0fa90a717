/*
 * Starts a bootstrap login from a ChangePasswordFragment. It calls popBackStackTo with false
 * for the sign-in fragment id and clears shared errors. It then copies the username into
 * lastUsername, launches loginWithBootstrap on the shared LoginViewModel, and finally
 * checks the session.
 */
package app.challenge;

import androidx.biometric.y_2;

import app.util2.ViewExtensionsKt;
import app.signin.LoginViewModel;
import app.signin.LoginWithBootstrapCoroutineKt;

import com.igoe.fismobile.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginNavigateAction extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ViewExtensionsKt.popBackStackTo(R.id.sign_in_fragment, changePasswordFragment, false);
        changePasswordFragment.getSharedViewModel().clearErrors();
        // lastUsername is set before the login job launches, so it holds the username as it was
        // when the request started.
        changePasswordFragment.getSharedViewModel().lastUsername.set(changePasswordFragment.getSharedViewModel().username.get());
        LoginViewModel sharedViewModel = changePasswordFragment.getSharedViewModel();
        sharedViewModel.loginLauncher.loadInScope(y_2.g(sharedViewModel), continuation -> LoginWithBootstrapCoroutineKt.loginWithBootstrap(sharedViewModel, continuation));
        // getContext returns null when the fragment is not attached, and that null is passed on
        // unchanged.
        changePasswordFragment.getSharedViewModel().checkSession(changePasswordFragment.getContext());
        return Unit.INSTANCE;
    }

    public LoginNavigateAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }
}
