/*
 * Click listener for the sign-in users screen. Type 0 blanks the username and password in the
 * lazily obtained login view model and then performs the login activity's back press. Type 1 opens
 * login problems, and any other value opens terms and conditions.
 */
package app.login.ui;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.igoe.fismobile.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.signin.LoginViewModel;
import app.util2.ViewExtensionsKt;

public final class SignInUsersActionClickListener implements View.OnClickListener {
    public final int type;

    public final SignInUsersFragment fragment;

    public SignInUsersActionClickListener(SignInUsersFragment signInUsersFragment, int type) {
        this.type = type;
        this.fragment = signInUsersFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SignInUsersFragment fragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every getValue on the same Lazy returns one instance, so both fields are cleared
                // on the same view model.
                Lazy lazy = fragment.loginViewModelLazy;
                ((LoginViewModel) lazy.getValue()).getClass();
                ((LoginViewModel) lazy.getValue()).username.set("");
                ((LoginViewModel) lazy.getValue()).password.set("");
                // Both fields are already empty when the back press runs.
                ViewExtensionsKt.requireLoginActivity(fragment).onBackPressed();
                return;
            case 1:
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
