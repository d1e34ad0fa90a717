/*
 * Adapts the shared challenge flow to the settings area. It hides the header and redirects session
 * expiry, completed password reset, home and sign-in to settings destinations.
 */
package com.zenrador.fismobile.fragment.settings

import bundles.BundleBuilder
import app.challenge.ChallengeFragment
import com.igoe.fismobile.R
import app.register.ui.UnableToRegisterFragment2
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.popBackStackTo
import app.util2.tryPopBackStack

class SettingsChallengeFragment : ChallengeFragment() {
    override val backSupported = false
    override fun onSessionExpired() {
        // Goes to the unable-to-proceed screen with CLOSE_FRAGMENT as the back button action,
        // unless that screen is already current.
        navigateUnlessCurrent(
            R.id.unable_proceed_change_password_fragment,
            BundleBuilder.bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
            )
        )
    }

    override fun onPasswordResetComplete() {
        // If popping back to settings_fragment succeeds, that destination is then disabled in the
        // nav graph. If settings_fragment is not on the back stack, the fragment navigates up
        // instead.
        if (tryPopBackStack(R.id.settings_fragment)) {
            popBackStackTo(R.id.settings_fragment, this, false)
        } else {
            navigateUp()
        }
    }

    override fun navigateToHome() {
        navigateUnlessCurrent(R.id.settings_change_password_fragment)
    }

    override fun navigateToSignIn() {
        navigateUnlessCurrent(R.id.settings_fragment)
    }
}
