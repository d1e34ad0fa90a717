/*
 * Adapts the shared challenge screen to the sign-in flow by overriding where it navigates. On
 * session expiry it opens the unable-to-proceed screen set to force logout. On password reset it
 * returns to sign-in if that screen is on the back stack, otherwise it goes up. Home leads to the
 * change-password screen.
 */
package com.zenrador.fismobile.fragment.login

import app.challenge.ChallengeFragment
import app.register.ui.UnableToRegisterFragment2.BackButtonAction
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.popBackStackTo
import app.util2.tryPopBackStack
import com.igoe.fismobile.R
import bundles.BundleBuilder

class SigninChallengeFragment : ChallengeFragment() {
  override val backSupported = true

  override fun onSessionExpired() {
    val args =
        BundleBuilder.bundleOf(
            "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
        )

    navigateUnlessCurrent(R.id.unable_proceed_login_fragment, args)
  }

  override fun onPasswordResetComplete() {
    // tryPopBackStack returns false when sign-in is not on the back stack, so navigateUp is used
    // instead.
    if (!tryPopBackStack(this, R.id.sign_in_fragment)) {
      navigateUp(this)
    } else {
      popBackStackTo(R.id.sign_in_fragment, this, false)
    }
  }

  override fun navigateToHome() {
    navigateUnlessCurrent(R.id.change_password_fragment)
  }

  override fun navigateToSignIn() {
    popBackStackTo(R.id.sign_in_fragment, this, false)
  }
}
