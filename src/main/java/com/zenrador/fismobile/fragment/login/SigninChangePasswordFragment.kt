/*
 * Adapts the shared change-password screen to the sign-in flow. After a successful change, it asks
 * the login activity to filter and sort accounts, using the trimmed registered username and the
 * current error wrapper. Forced logout opens the unable-to-proceed screen with a locked-out
 * message. A reset posts a restartMfaFlow back-stack result, then pops to sign-up, sign-in or
 * simply goes up, whichever works first.
 */
package com.zenrador.fismobile.fragment.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.challenge.ChangePasswordFragment
import app.register.ui.UnableToRegisterFragment2.BackButtonAction
import app.signin.LoginViewModel
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.requireLoginActivity
import app.util2.popBackStackTo
import app.util2.trimmedOrEmpty
import app.util2.tryPopBackStack
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import com.igoe.fismobile.R
import bundles.BundleBuilder

class SigninChangePasswordFragment : ChangePasswordFragment() {
  override val backSupported = true

  /**
   * Reads both values from the shared view model at the moment the password change completes.
   */
  override fun onPasswordChanged() {
    requireLoginActivity()
        .rememberUserAndProceed(
            sharedViewModel.username.trimmedOrEmpty(),
            sharedViewModel.rememberMe.get()
        )
  }

  /**
   * Only sign-in navigation is touched here; any submission handling beyond this is left to
   * ChangePasswordFragment.
   */
  override fun onSubmit() {
    popBackStackTo(R.id.sign_in_fragment, this, false)
  }

  override fun onForceLogout() {
    val args =
        BundleBuilder.bundleOf(
            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT,
            "TITLE_KEY" to true,
            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
        )
    navigateUnlessCurrent(R.id.unable_proceed_login_fragment, args)
  }

  /**
   * launchWhenCreated holds the block until the fragment's lifecycle is at least CREATED, so the
   * navigation calls do not run against an uncreated fragment.
   */
  override fun onReset() {
    lifecycleScope.launchWhenCreated {
      val fragment = this@SigninChangePasswordFragment
      val bundle = BundleBuilder.bundleOf("restartMfaFlow" to true)
      // The result is set before popping so that whichever screen ends up on top can read
      // restartMfaFlow.
      BundleBuilder.sendResult(bundle, fragment)
      // return to the sign-up screen if present, else to sign-in, else just go up
      when {
        tryPopBackStack(fragment, R.id.sign_up_fragment) ->
            popBackStackTo(R.id.sign_up_fragment, fragment, false)
        tryPopBackStack(fragment, R.id.sign_in_fragment) ->
            popBackStackTo(R.id.sign_in_fragment, fragment, false)
        else -> navigateUp(fragment)
      }
    }
  }

  /**
   * Of all the views passed in, only the title layout is used, to set the title and subtitle. The
   * others are left as ChangePasswordFragment set them.
   */
  override fun bindViews(
      titledLayout: TitledLinearLayout?,
      newPasswordRule: VerticalLabeledContainerView?,
      newPasswordEditText: EditText?,
      newPasswordStrengthTextView: TextView?,
      currentPasswordErrorTextView: TextView?,
      newPasswordErrorTextView: TextView?,
      newPasswordConfirmErrorTextView: TextView?,
      passwordMismatchTextView: TextView?,
      forgotPassword: VerticalLabeledContainerView?,
      currentPasswordEditText: EditText?,
      forgotPasswordErrorTextView: TextView?,
      clearAllButton: Button?,
      loginViewModel: LoginViewModel
  ) {
    titledLayout?.setTitle(getString(R.string.change_password_title))
    titledLayout?.setSubtitle(getString(R.string.change_password_prompt))
  }
}
