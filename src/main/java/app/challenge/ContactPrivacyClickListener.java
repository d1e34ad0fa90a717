/*
 * Handles taps on a ChallengeFragment's contact and privacy links. Action 0 opens the contact-us
 * screen for the login area, and any other code opens the privacy and security screen. Both
 * branches throw first if the captured fragment is null.
 */
package app.challenge;

import android.view.View;

import com.igoe.fismobile.R;

import app.util2.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPrivacyClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; only 0 is singled out, and every other value shares the privacy
     * branch.
     */
    public final int action;
    public final ChallengeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ChallengeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(challengeFragment, R.id.contact_us_login_fragment, null, null);
                return;
            default:
                int i2 = ChallengeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(challengeFragment, "this$0");
                ViewExtensionsKt.navigateUnlessCurrent(challengeFragment, R.id.privacy_and_security_fragment, null, null);
                return;
        }
    }

    public ContactPrivacyClickListener(ChallengeFragment challengeFragment, int i) {
        this.action = i;
        this.fragment = challengeFragment;
    }
}
