/*
 * Records the current username as lastUsername and checks the session, then branches on whether
 * tryPopBackStack succeeds for the settings change-password destination. On success it clears
 * shared errors and launches the bootstrap login on the shared LoginViewModel. Otherwise it only
 * calls popBackStackTo with false for the sign-in fragment, and no login job starts.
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

public final class LoginResetAction extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        changePasswordFragment.getSharedViewModel().lastUsername.set(changePasswordFragment.getSharedViewModel().username.get());
        // Unlike LoginNavigateAction, the session check here runs before any login job, and it
        // runs in both branches.
        changePasswordFragment.getSharedViewModel().checkSession(changePasswordFragment.getContext());
        // Decides the whole outcome: only the settings change-password case starts a login from
        // this action.
        if (ViewExtensionsKt.tryPopBackStack(changePasswordFragment, R.id.settings_change_password_fragment)) {
            changePasswordFragment.getSharedViewModel().clearErrors();
            LoginViewModel sharedViewModel = changePasswordFragment.getSharedViewModel();
            sharedViewModel.loginLauncher.loadInScope(y_2.g(sharedViewModel), continuation -> LoginWithBootstrapCoroutineKt.loginWithBootstrap(sharedViewModel, continuation));
        } else {
            ViewExtensionsKt.popBackStackTo(R.id.sign_in_fragment, changePasswordFragment, false);
        }
        return Unit.INSTANCE;
    }

    public LoginResetAction(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }
}
