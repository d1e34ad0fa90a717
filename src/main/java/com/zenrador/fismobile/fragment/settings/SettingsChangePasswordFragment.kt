/*
 * Adapts a shared change-password screen to the settings flow: it picks where to navigate after
 * each outcome and fills the screen's views with localized text. The base class drives the flow
 * and calls the on* hooks and bindViews, so this subclass only provides destinations, navigation
 * results and strings. Every string comes from UiHelpers.getLanguageStringValue by key, not from
 * Android resources.
 */
package com.zenrador.fismobile.fragment.settings

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.challenge.ChangePasswordFragment as BaseFragment
import androidx.core.os.bundleOf as createBundle
import bundles.BundleBuilder.sendResult as setNavigationResult
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView
import com.igoe.fismobile.R
import navigation.isInBackStack
import app.util2.navigateUnlessCurrent
import app.util2.navigateUp
import app.util2.popBackStackTo as tryPopBackStack
import app.register.ui.UnableToRegisterFragment2
import app.signin.LoginViewModel
import app.util.UiHelpers

class SettingsChangePasswordFragment : BaseFragment() {

    /**
     * Declared false so that the base class treats back as unsupported on this screen.
     */
    override val backSupported = false

    override fun onSubmit() {
        // A submit outcome sends the user back to the settings destination, while a successful
        // password change goes to home.
        navigateUnlessCurrent(R.id.settings_fragment)
    }

    override fun onPasswordChanged() {
        navigateUnlessCurrent(R.id.home_fragment)
    }

    override fun onForceLogout() {
        // MESSAGE_KEY carries the already-localized locked-out text, not a key, so the target
        // screen receives display-ready text. CLOSE_FRAGMENT tells that screen what its back
        // button should do.
        navigateUnlessCurrent(
            R.id.unable_proceed_change_password_fragment,
            createBundle(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT,
                "MESSAGE_KEY" to UiHelpers.getLanguageStringValue("user_account_is_locked_out")
            ))
    }

    override fun onReset() {
        // launchWhenCreated suspends the block while the lifecycle is below CREATED, so the result
        // and back-stack calls run only once the fragment has reached that state.
        lifecycleScope.launchWhenCreated {
            val bundle = createBundle("restartMfaFlow" to true)
            val fragment = this@SettingsChangePasswordFragment
            // The result is set before any navigation so that the screen returned to can read
            // restartMfaFlow=true.
            setNavigationResult(bundle, fragment)
            // Return to settings if it is on the back stack, otherwise go up one level
            if (fragment.isInBackStack(R.id.settings_fragment)) {
                tryPopBackStack(R.id.settings_fragment, fragment, false)
            } else {
                fragment.navigateUp()
            }
        }
    }

    /**
     * Every view parameter is nullable and filled through ?.apply, so a missing view is skipped
     * without error. loginViewModel is used only to pick the re-enter message.
     */
    override fun bindViews(
        password_section: TitledLinearLayout?,
        password_input_container: VerticalLabeledContainerView?,
        password_input: EditText?,
        password_info_1: TextView?,
        password_info_2: TextView?,
        password_info_3: TextView?,
        password_info_4: TextView?,
        password_info_5: TextView?,
        reenter_password_input_container: VerticalLabeledContainerView?,
        reenter_password_input: EditText?,
        reenter_information: TextView?,
        btn_submit: Button?,
        loginViewModel: LoginViewModel
    ) {
        password_section?.apply {
            setTitle(UiHelpers.getLanguageStringValue("change_password"))
        }

        password_input_container?.apply {
            setLabel(UiHelpers.getLanguageStringValue("sign_up_credentials_password"))
        }

        password_input?.apply {
            // The hint reuses the same change_password key as the section title.
            hint = UiHelpers.getLanguageStringValue("change_password")
        }

        password_info_1?.apply {
            text = UiHelpers.getLanguageStringValue("sign_up_credentials_validation_characters")
        }

        password_info_2?.apply {
            text = UiHelpers.getLanguageStringValue("sign_up_credentials_validation_uppercase")
        }

        password_info_3?.apply {
            text = UiHelpers.getLanguageStringValue("sign_up_credentials_validation_lowercase")
        }

        password_info_4?.apply {
            text = UiHelpers.getLanguageStringValue("sign_up_credentials_validation_number")
        }

        password_info_5?.apply {
            text = UiHelpers.getLanguageStringValue("sign_up_credentials_validation_special")
        }

        reenter_password_input_container?.apply {
            setLabel(UiHelpers.getLanguageStringValue("sign_up_credentials_confirm_password"))
        }

        reenter_password_input?.apply {
            hint = UiHelpers.getLanguageStringValue("type_your_password_again_here")
        }

        btn_submit?.apply {
            text = UiHelpers.getLanguageStringValue("submit")
        }

        reenter_information?.apply {
            // The value is read once per call. Exactly 1 selects the match message, and any other
            // value selects the not-match message.
            text = UiHelpers.getLanguageStringValue(
                if (loginViewModel.matchState.value() == 1) "sign_up_credentials_validation_password_match"
                else "sign_up_credentials_validation_password_not_match"
            )
        }
    }
}
