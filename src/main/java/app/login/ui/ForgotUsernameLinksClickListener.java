/*
 * Click listener for two links on the forgot-username screen: type 0 opens the login problems
 * screen and any other type opens terms and conditions. Both call navigateUnlessCurrent with no
 * arguments and no extra options.
 */
package app.login.ui;

import android.view.View;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUsernameLinksClickListener implements View.OnClickListener {
    /**
     * Selects the destination; only 0 is told apart, so every other value opens terms and
     * conditions.
     */
    public final int type;

    public final ForgotUsernameFragment fragment;

    public ForgotUsernameLinksClickListener(ForgotUsernameFragment forgotUsernameFragment, int type) {
        this.type = type;
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ForgotUsernameFragment fragment = this.fragment;
        switch (type) {
            case 0:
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
