/*
 * The last sign-up step (sign_up_confirmation_fragment): shows the new user id and, on finish
 * (FragmentClickListener 14), enrolls the user with the password and the security answers
 * (enrollCoroutine on the shared view model's enrollState). Once enrolled, a message says registration is complete and its OK
 * leaves the sign-up graph for sign-in.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.listeners.FragmentClickListener
import app.signup.SignUpViewModel
import app.util.UiHelpers
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import dialogs.showAlertDialog
import kotlinx.coroutines.sync.e_2

class SignUpConfirmationFragment : Fragment() {

    // Shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    /**
     * The password chosen on the credentials step, which enrollment sends.
     */
    val confirmationCode: String
        get() = viewModel.signUpForm.passwordInput.value.get().orEmpty()

    fun signUpViewModel(): SignUpViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.sign_up_confirmation_user_id).text =
            viewModel.signUpForm.userIdInput.value.get().orEmpty().trim()
        view.findViewById<View>(R.id.sign_up_confirmation_submit).setOnClickListener(FragmentClickListener(14, this))

        viewModel.enrollState.observe(
            viewLifecycleOwner,
            onSuccess = {
                showAlertDialog(UiHelpers.getLanguageStringValue("sign_up_registration_complete"), onOkFragmentListener = {
                    findNavController().popBackStack(R.id.sign_up_graph, true)
                })
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error ->
                y_2.l(this, "Error during enrollment: $error")
                requireBaseActivity().showApiError(error, null)
            }
        )
    }
}
