/*
 * The forgot-username screen of the sign-in activity: the user enters the account's email address
 * and the server mails the username to it (LoginViewModel.forgotUsername). On success the screen
 * goes back to sign-in; an error is shown below the field. The footer links open login problems,
 * terms, contact us and privacy.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentForgotUsernameBinding
import app.login.ui.ForgotUsernameLinksClickListener
import app.login.ui.ForgotUsernameNavigationClickListener
import app.signin.LoginViewModel
import app.signin.forgotUsername
import app.util.UiHelpers
import app.util2.requireBaseActivity
import app.util2.setVisible
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotUsernameFragment : Fragment() {

    /**
     * sharedViewModel takes the LoginViewModel from the hosting activity's store, so this screen
     * uses the same instance as the other sign-in screens, such as the landing screen.
     */
    @JvmField
    val viewModel: Lazy<LoginViewModel> = sharedViewModel()
    /**
     * Delegates to the Lazy above, so both names give one instance, made on first read.
     */
    val loginViewModel by viewModel

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var binding: FragmentForgotUsernameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentForgotUsernameBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_username, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding no listener or observer is set up.
        val binding = binding ?: return
        // Hidden again each time the view is recreated, so an old validation message does not
        // linger.
        binding.errorView.setVisible(false)
        binding.signInFooter.loginProblemsView.setOnClickListener(ForgotUsernameLinksClickListener(this, 0))
        binding.signInFooter.termsAndConditionsView.setOnClickListener(ForgotUsernameLinksClickListener(this, 1))
        binding.signInFooter.contactUsView.setOnClickListener(ForgotUsernameNavigationClickListener(this, 0))
        binding.signInFooter.privacyView.setOnClickListener(ForgotUsernameNavigationClickListener(this, 1))

        binding.submitButton.setOnClickListener {
            val email = binding.emailInput.text?.toString().orEmpty().trim()
            // Only the address format is checked here. A well-formed address for an unknown
            // account reaches the server, and its error comes back through onError.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.errorView.setText(UiHelpers.getLanguageStringValue("impersonation_invalid_email_address"))
                binding.errorView.setVisible(true)
            } else {
                binding.errorView.setVisible(false)
                requireBaseActivity().hideKeyboard()
                // The launcher runs forgotUsername and reports the outcome to the observer
                // registered below.
                loginViewModel.launcher.loadInScope(y_2.g(loginViewModel)) { loginViewModel.forgotUsername(email) }
            }
        }

        // Bound to viewLifecycleOwner, so it stops with the view. Server errors go to the
        // activity's API error display, not the error view, which only shows the format message.
        loginViewModel.launcher.observe(
            viewLifecycleOwner,
            onChanged = { ForgotUsernameBackAction(this).invoke(it) },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
