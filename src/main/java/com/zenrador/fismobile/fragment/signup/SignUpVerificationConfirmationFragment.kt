/*
 * The sign-up step after a verification code was sent (sign_up_verification_confirmation_fragment):
 * the user types the code, which continue (FragmentClickListener 15) checks with
 * VerifyCodeCoroutine on the shared sign-up view model's codeCheckState; an accepted code opens the credentials screen. A refused code shows the
 * mismatch message, a dropped session offers a restart (SignUpVerificationConfirmationHandler) and
 * any other error the activity's API error. "Send a new code" sends it again over the same channel.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.listeners.FragmentClickListener
import app.signup.SendVerificationCoroutine
import app.signup.SignUpViewModel
import app.util.UiHelpers
import app.util2.ensureNetworkAvailable
import app.util2.navigateTo
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import dialogs.showAlertDialog
import errors.isSessionTimeoutError
import kotlinx.coroutines.sync.e_2

class SignUpVerificationConfirmationFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    // Shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var codeInput: EditText? = null

    fun signUpViewModel(): SignUpViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_two_fa_verification_confirmation, container, false)

    override fun onDestroyView() {
        codeInput = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed code goes straight into the form, where the check reads it.
        codeInput = view.findViewById<EditText>(R.id.sign_up_code_input).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.signUpForm.verificationState.smsCode.set(s?.toString().orEmpty())
                }
            })
        }
        view.findViewById<View>(R.id.sign_up_code_submit).setOnClickListener(FragmentClickListener(15, this))
        view.findViewById<View>(R.id.sign_up_code_resend).setOnClickListener { resend() }

        viewModel.codeCheckState.observe(
            viewLifecycleOwner,
            onSuccess = { navigateTo(R.id.sign_up_credentials_fragment) },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error ->
                y_2.l(this, "Error during verification code check: $error")
                when {
                    error?.let { UiHelpers.isOtpMismatch(it) } == true ->
                        requireBaseActivity().showErrorDialog(null, UiHelpers.getLanguageStringValue("mfa_error_incorrect_confirmation_code"))
                    error?.isSessionTimeoutError() == true ->
                        showAlertDialog(
                            UiHelpers.getLanguageStringValue("two_fa_restart_message"),
                            onOkFragmentListener = SignUpVerificationConfirmationHandler(this)
                        )
                    else -> requireBaseActivity().showApiError(error, null)
                }
            }
        )

        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = { codeInput?.setText("") },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }

    private fun resend() {
        if (!requireContext().ensureNetworkAvailable()) return
        viewModel.sendCodeResponse.loadInScope(y_2.g(viewModel), SendVerificationCoroutine(viewModel))
    }
}
