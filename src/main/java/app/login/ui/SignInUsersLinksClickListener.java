/*
 * Click listener for two links on the sign-in users screen: type 0 opens the contact-us screen and
 * any other type opens privacy and security. Both call navigateUnlessCurrent with no arguments and
 * no extra options.
 */
package app.login.ui;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignInUsersLinksClickListener implements View.OnClickListener {
    /**
     * Selects the destination; only 0 is told apart, so every other value opens privacy and
     * security.
     */
    public final int type;

    public final SignInUsersFragment fragment;

    public SignInUsersLinksClickListener(SignInUsersFragment signInUsersFragment, int type) {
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
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.contact_us_login_fragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.privacy_and_security_fragment, null, null);
                return;
        }
    }
}
