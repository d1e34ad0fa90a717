/*
 * Drives the screen where the user picks how a second-factor code is delivered; subclasses supply
 * the view model and what to do once a delivery method succeeds. The view binds to the view
 * model's twoFaObservable, and each of up to three checkboxes feeds that observable through a
 * listener tagged with its index. SMS and email request events are observed with the base
 * activity's spinner shown while they run; success calls selectDeliveryMethod, and failures go to
 * handleApiError, which turns known error kinds into navigation or dialogs. If the observable
 * reports that no code can be requested, the screen immediately redirects to the unable-to-proceed
 * destination.
 */
package app.mfa.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.TwoFactorVerificationBinding
import app.util.UiHelpers.isAccountLockedOut
import app.util.UiHelpers.isExceedNumberError
import app.util.UiHelpers.isSessionTimeoutError
import app.util.UiHelpers.isTooManyAttempts
import app.util.UiHelpers.isUnauthorized500
import app.opportunities.ui.SelectCodeDeliveryCheckListener
import app.profile.TwoFaViewModel
import app.register.ui.UnableToRegisterFragment2
import app.signup.VerificationMethod
import app.util.showMessageDialog
import app.util2.navigateUp
import app.util2.navigateWithBuilder
import app.util2.requireBaseActivity
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R

abstract class TwoFactorVerificationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through a safe
     * call and does nothing once the view is gone.
     */
    private var binding: TwoFactorVerificationBinding? = null

    protected abstract val viewModel: TwoFaViewModel

    abstract fun selectDeliveryMethod(verificationMethod: VerificationMethod)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the framework attaches the returned root
        // itself; the state is bound before returning so layout bindings see the observable from
        // the first frame.
        val newBinding = TwoFactorVerificationBinding.inflate(inflater, container, false)
        newBinding.verificationState = viewModel.twoFaObservable
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the destroyed view hierarchy be collected while
        // the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val twoFaObservable = viewModel.twoFaObservable
        binding?.apply {
            progressBar.visibility = View.GONE

            // listOfNotNull skips absent checkboxes, so an index is a position among the present
            // ones: with checkBox2 missing, checkBox3 gets index 1.
            listOfNotNull(binding?.checkBox1, binding?.checkBox2, binding?.checkBox3).forEachIndexed { index, checkBox ->
                checkBox.setOnCheckedChangeListener(SelectCodeDeliveryCheckListener(twoFaObservable, index, 1))
            }
        }

        // The first callback runs on success with the SMS method, the next two show and hide the
        // spinner, and the trailing block receives the error.
        viewModel.smsEvent.observe(
            viewLifecycleOwner,
            { selectDeliveryMethod(VerificationMethod.SMS) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
        ) {
            handleApiError(this@TwoFactorVerificationFragment, it)
        }

        viewModel.emailEvent.observe(
            viewLifecycleOwner,
            { selectDeliveryMethod(VerificationMethod.EMAIL) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
        ) {
            handleApiError(this@TwoFactorVerificationFragment, it)
        }

        // This check runs after the observers are registered; popping inclusively up to the
        // select-code-delivery destination keeps Back from returning to this screen.
        if (!viewModel.twoFaObservable.canRequestCode()) {
            navigateWithBuilder(
                R.id.two_factor_unable_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                )) { builder ->
                builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
            }
        }

        binding?.apply {
            // Both buttons are nullable in the binding, so a layout without them simply gets no
            // listener.
            // The checked option's index is in validationTrigger: 0 is the email address, any
            // other index a phone number, which the check listener copied into errorMessage.
            submitButton?.setOnClickListener {
                if (twoFaObservable.validationTrigger.get() == DEFAULT_INDEX) viewModel.generateOtpCode(twoFaObservable.emailCode.get().orEmpty())
                else viewModel.generateSmsCode(twoFaObservable.errorMessage.get().orEmpty())
            }
            backButton?.setOnClickListener { navigateUp() }
        }
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0

        /**
         * The when branches are checked in order and the first match wins, so an exception
         * matching several checks is treated as unauthorized before lockout or timeout; a null
         * exception, or one without an errorResponse, falls through to the activity's generic
         * error display.
         */
        private fun handleApiError(fragment: TwoFactorVerificationFragment, apiException: ApiException?) {
            // Sends the user to the global unauthorized destination, popping inclusively back to
            // the login page and launching single-top so no duplicate copy is stacked.
            fun restartFlow() {
                fragment.apply {
                    navigateWithBuilder(
                        R.id.UnauthorizedToLoginGlobalAction, null
                    ) { builder ->
                        builder.setPopUpTo(R.id.loginPageFragment, true)
                        builder.setLaunchSingleTop(true)
                    }
                }
            }

            if (apiException?.errorResponse != null) {
                when {
                    isUnauthorized500(apiException) ->
                        fragment.showMessageDialog(apiException.errorResponse.description) {
                            restartFlow()
                        }
                    // Exceeded-number, locked-out and too-many-attempts errors all share one
                    // screen whose back action forces a logout.
                    isExceedNumberError(apiException) || isAccountLockedOut(apiException) || isTooManyAttempts(apiException) ->
                        fragment.navigateWithBuilder(
                            R.id.two_factor_unable_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to fragment.getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                            )) { builder ->
                            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
                        }
                    isSessionTimeoutError(apiException) ->
                        fragment.showMessageDialog(fragment.getString(R.string.two_fa_restart_message)) {
                            restartFlow()
                        }
                    else -> {
                        fragment.requireBaseActivity().showApiError(apiException)
                    }
                }
            } else {
                // The exception may be null here and is passed on unchanged.
                fragment.requireBaseActivity().showApiError(apiException)
            }
        }
    }
}
