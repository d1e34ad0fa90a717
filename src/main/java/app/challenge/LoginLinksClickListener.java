/*
 * Handles taps on a ChangePasswordFragment's contact and privacy links. Action 0 opens the
 * contact-us screen for the login area, and any other code opens privacy and security. Each branch
 * throws first if the captured fragment is null.
 */
package app.challenge;

import android.view.View;

import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLinksClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; only 0 is distinguished, and every other value goes to the
     * privacy branch.
     */
    public final int action;
    public final ChangePasswordFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ChangePasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(changePasswordFragment, R.id.contact_us_login_fragment, null, null);
                return;
            default:
                int i2 = ChangePasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(changePasswordFragment, R.id.privacy_and_security_fragment, null, null);
                return;
        }
    }

    public LoginLinksClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.action = i;
        this.fragment = changePasswordFragment;
    }
}
