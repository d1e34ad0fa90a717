/*
 * Replaces the inherited back behaviour when the fragment is hosted by ActivityMain. Depending on
 * backButtonAction, it either closes as before, disables the notification-center graph entry, or
 * returns home.
 */
package com.zenrador.fismobile.fragment.twoFa

import com.zenrador.fismobile.activity.ActivityMain
import com.igoe.fismobile.R
import app.register.ui.UnableToRegisterFragment2
import app.util2.requireBaseActivity
import app.util2.popBackStackTo

/**
 * Modifies the back button behavior.
 */
class UnableToProceedFragment : UnableToRegisterFragment2() {

    override fun navigateBack() {
        val activityMain = requireBaseActivity() as? ActivityMain
        // A host that is not ActivityMain always falls back to the parent behaviour, whatever the
        // action is.
        if (activityMain == null || getBackButtonAction() == BackButtonAction.CLOSE_FRAGMENT) {
            super.navigateBack()
        } else if (getBackButtonAction() == BackButtonAction.OPPORTUNITY_FRAGMENT) {
            popBackStackTo(R.id.notification_center_fragment, this, false)
        } else {
            activityMain.navigateIfNew(R.id.home_fragment)
        }
    }
}
