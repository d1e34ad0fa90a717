/*
 * Starts a bootstrap login from a ChangePasswordFragment, step for step as LoginNavigateAction
 * does. It pops back to the sign-in entry through popBackStackTo, clears shared errors, copies
 * username into lastUsername, launches loginWithBootstrap and then checks the session.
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

public final class LoginSignInAction extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ViewExtensionsKt.popBackStackTo(R.id.sign_in_fragment, changePasswordFragment, false);
        changePasswordFragment.getSharedViewModel().clearErrors();
        // The copy happens before the login job launches, so lastUsername matches the username the
        // job starts with.
        changePasswordFragment.getSharedViewModel().lastUsername.set(changePasswordFragment.getSharedViewModel().username.get());
        LoginViewModel sharedViewModel = changePasswordFragment.getSharedViewModel();
        sharedViewModel.loginLauncher.loadInScope(y_2.g(sharedViewModel), continuation -> LoginWithBootstrapCoroutineKt.loginWithBootstrap(sharedViewModel, continuation));
        // Runs after the launch call returns; a detached fragment passes a null context here.
        changePasswordFragment.getSharedViewModel().checkSession(changePasswordFragment.getContext());
        return Unit.INSTANCE;
    }

    public LoginSignInAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }
}
