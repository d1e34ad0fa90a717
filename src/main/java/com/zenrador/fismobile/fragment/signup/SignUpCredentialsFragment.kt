/*
 * The credentials step of sign-up (sign_up_credentials_fragment): the user id, the password and
 * its confirmation, bound to the shared sign-up form (userIdInput, passwordInput, passwordMirror),
 * whose rules decide when the continue button is enabled. Continue goes through
 * FragmentClickListener 22, which creates the user (createUserCoroutine on createUserState); once
 * created, the security questions follow. A typed user id that the rules refuse shows the form's
 * reason (userIdError) under the field.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.signup.SignUpViewModel
import app.ui.click.FragmentClickListener
import app.util2.ValidatedField
import app.util2.navigateTo
import app.util2.observe
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

class SignUpCredentialsFragment : Fragment() {

    // Shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var submitButton: View? = null
    private var userIdError: TextView? = null

    private val userIdErrorChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val form = viewModel.signUpForm
            userIdError?.text = if (form.userIdInput.value.get().isNullOrEmpty() || form.userIdInput.isValid()) ""
                else getString(form.userIdError.get())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_credentials, container, false)

    override fun onDestroyView() {
        viewModel.signUpForm.userIdError.removeOnPropertyChangedCallback(userIdErrorChanged)
        submitButton = null
        userIdError = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val form = viewModel.signUpForm
        submitButton = view.findViewById<View>(R.id.sign_up_credentials_submit).apply {
            setOnClickListener(FragmentClickListener(this@SignUpCredentialsFragment, 22))
        }
        listOf(
            R.id.sign_up_user_id_input to form.userIdInput,
            R.id.sign_up_password_input to form.passwordInput,
            R.id.sign_up_password_confirm_input to form.passwordMirror
        ).forEach { (id, field) ->
            val input = view.findViewById<EditText>(id)
            ValidatedField.bind(field, input)
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    field.value.set(s?.toString())
                    updateSubmitEnabled()
                }
            })
        }
        updateSubmitEnabled()
        userIdError = view.findViewById(R.id.sign_up_user_id_error)
        form.userIdError.addOnPropertyChangedCallback(userIdErrorChanged)

        viewModel.createUserState.observe(
            viewLifecycleOwner,
            onSuccess = { navigateTo(R.id.sign_up_questions_fragment) },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error ->
                y_2.l(this, "Error during creating user: $error")
                requireBaseActivity().showApiError(error, null)
            }
        )
    }

    private fun updateSubmitEnabled() {
        val form = viewModel.signUpForm
        submitButton?.isEnabled = form.userIdInput.isValid() && form.passwordInput.isValid() && form.passwordMirror.isValid()
    }
}
