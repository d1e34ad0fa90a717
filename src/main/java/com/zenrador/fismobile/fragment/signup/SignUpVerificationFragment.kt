/*
 * Runs the sign-up verification screen, where the user ticks the email, SMS or voice checkbox and
 * asks for a verification code. The layout is bound to the verification state held in the sign-up
 * form of the shared view model, and the button and checkbox listeners pass taps back to this
 * fragment. When the view is created, the fragment seeds validationTrigger from the form and then
 * observes the send-code response. A successful send opens the confirmation screen, and a failed
 * send is handled by a separate branch for each kind of error. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.TwoFactorVerificationBinding
import com.zenrador.fismobile.api.exception.ApiException
import com.igoe.fismobile.R
import dialogs.showAlertDialog
import errors.isSessionTimeoutError
import errors.isTooManyAttempts
import app.util2.navigateTo
import app.util2.navigateWithBuilder
import app.util2.requireBaseActivity
import app.ui.click.FragmentClickListener as FragmentActionListener
import java.net.HttpURLConnection
import kotlinx.coroutines.sync.e_2
import app.listeners.FragmentClickListener
import app.signup.OptionFlowType
import app.signup.SignUpViewModel
import app.opportunities.ui.SelectCodeDeliveryCheckListener

class SignUpVerificationFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * This is cleared in onDestroyView, and every later access goes through ?., so a late call
     * does nothing instead of touching a destroyed view.
     */
    private var binding: TwoFactorVerificationBinding? = null

    // Shared with the other sign-up screens through the sign-up navigation graph.
    val viewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        return TwoFactorVerificationBinding.inflate(inflater, container, false).apply {
            // The layout reads the same state object the view model holds, so changes made on this
            // screen are visible to the other screens that share the view model.
            verificationState = this@SignUpVerificationFragment.viewModel.signUpForm.verificationState
        }.also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener(FragmentClickListener(16, this))

        binding?.resendButton?.setOnClickListener(FragmentActionListener(this, 26))

        // Pre-select the code when only one is available.
        var verification = viewModel.signUpForm.verificationState
        if (verification.availableCodes.get()?.size == 1) {
            verification.errorMessage.set(verification.availableCodes.get()?.single())
        }

        // listOfNotNull drops missing checkboxes and shifts the indexes that follow. If
        // smsCheckBox were absent, voiceCheckBox would get index 1 instead of 2.
        listOfNotNull(
            binding?.emailCheckBox,
            binding?.smsCheckBox,
            binding?.voiceCheckBox
        ).forEachIndexed { i, v ->
            v.setOnCheckedChangeListener(SelectCodeDeliveryCheckListener(viewModel.signUpForm.verificationState, i, 0))
        }

        with(viewModel.signUpForm.verificationState) {
            // The trigger is seeded only when it is zero or negative, so a positive value already
            // stored is kept. It becomes 0 when an email code is present and 1 when only available
            // codes exist. Otherwise it is left as it was.
            if (validationTrigger.get() <= 0) {
                if (!emailCode.get().isNullOrBlank()) {
                    validationTrigger.set(0x0)
                } else if (!availableCodes.get().isNullOrEmpty()) {
                    validationTrigger.set(0x1)
                }
            }
        }

        // The four callbacks handle a successful send, the start and end of the spinner, and a
        // failed send.
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            {
                navigateTo(R.id.sign_up_verification_confirmation_fragment)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error: ApiException? ->
                val trace = "Error during send verification error: $error"
                y_2.l(this@SignUpVerificationFragment, trace)

                // The branches are tried from top to bottom. An error that is both
                // too-many-attempts and a 403 takes the first route, and a null error reaches the
                // final branch.
                when {
                    error?.isTooManyAttempts() == true -> {
                        // The message and the back action go to the next screen as arguments, and
                        // that screen reads MESSAGE_KEY to fill its text.
                        navigateTo(
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                    error?.isSessionTimeoutError() == true -> {
                        showAlertDialog(
                            getString(R.string.two_fa_restart_message),
                            onOkFragmentListener = SignUpVerificationHandler(this)
                        )
                    }
                    error?.errorResponse?.code == HttpURLConnection.HTTP_FORBIDDEN -> {
                        // A 403 always clears the form, and then the current flow decides where to
                        // go. Flows other than PRIMARY and MODIFIED get only the reset and stay on
                        // this screen.
                        viewModel.signUpForm.clearInputs()

                        when (viewModel.currentFlow) {
                            OptionFlowType.PRIMARY -> {
                                viewModel.signUpForm.clearInputs()

                                navigateWithBuilder(R.id.sign_up_employee_fragment, null) {
                                    // With inclusive false, the employee screen stays on the back
                                    // stack while everything above it is removed.
                                    it.setPopUpTo(R.id.sign_up_employee_fragment, false)
                                }
                            }
                            OptionFlowType.MODIFIED -> {
                                navigateWithBuilder(R.id.unable_to_register_fragment, null) {
                                    // With inclusive true, the whole sign-up graph is removed, so
                                    // going back from the unable-to-register screen cannot return
                                    // into sign-up.
                                    it.setPopUpTo(R.id.sign_up_graph, true)
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        // Every remaining error, including null, goes to the activity's general
                        // API error display.
                        requireBaseActivity().showApiError(error, null)
                    }
                }
            }
        )
    }
}
