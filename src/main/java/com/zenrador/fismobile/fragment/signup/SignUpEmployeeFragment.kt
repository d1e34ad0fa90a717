/*
 * The employee search of sign-up (sign_up_employee_fragment), opened when the first step found no
 * employer or employee record: the user gives the employer's name and the employee id, and search
 * (FragmentClickListener 23) first finds the employer by that name (EmployerSearchViewModel, as the
 * TPA allows), then looks the employee up again with it through SignUpLaunchBlock on the shared
 * view model's searchResults; a name that names no single employer is refused. A record with
 * contact details goes on to the verification code, one without to the credentials; no record
 * leaves the user here. A restartMfaFlow result from a
 * later screen (SignUpEmployeeNavigationCoroutine) moves on the same way.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.signup.EmployerSearchViewModel
import app.signup.SignUpLaunchBlock
import app.signup.loadEmployersCoroutine
import app.util.UiHelpers
import com.zenrador.fismobile.repository.model.signup.Employer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.SignUpViewModel
import app.ui.click.FragmentClickListener
import app.util2.navigateTo
import app.util2.observe
import app.util2.onFragmentResult
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import scopes.launchBlock
import scopes.scopeOf

class SignUpEmployeeFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        e_2.l(this, SignUpViewModel::class, { y_2.a(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    private val employerSearch by viewModel<EmployerSearchViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var employerInput: EditText? = null
    private var employeeIdInput: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "restartMfaFlow" counts as false.
        onFragmentResult { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            scopeOf(this).launchBlock(SignUpEmployeeNavigationCoroutine(restartMfaFlow, this, null))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_employee, container, false)

    override fun onDestroyView() {
        employerInput = null
        employeeIdInput = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        employerInput = view.findViewById(R.id.sign_up_employer_input)
        employeeIdInput = view.findViewById<EditText>(R.id.sign_up_employee_id_input).apply {
            setText(viewModel.signUpForm.userIdField.value.get())
        }
        view.findViewById<View>(R.id.sign_up_employee_submit)
            .setOnClickListener(FragmentClickListener(this, 23))

        // The employers the typed name finds; the view model's own first load (every employer)
        // arrives while no search is in progress and is passed over.
        employerSearch.employers.observe(
            viewLifecycleOwner,
            onChanged = { model ->
                if (!employerSearch.searchInProgress) return@observe
                employerSearch.searchInProgress = false
                val employer = (model.result as? List<*>)?.filterIsInstance<Employer>()?.singleOrNull()
                if (employer == null || !model.allowSel) {
                    requireBaseActivity().showErrorDialog(null, UiHelpers.getLanguageStringValue("sign_up_employer_not_found"))
                    return@observe
                }
                viewModel.signUpForm.employerIdInput.value.set(employer.employerId)
                viewModel.searchResults.loadInScope(y_2.g(viewModel), SignUpLaunchBlock(viewModel))
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { error ->
                employerSearch.searchInProgress = false
                requireBaseActivity().showApiError(error, null)
            }
        )

        viewModel.searchResults.observe(
            viewLifecycleOwner,
            onSuccess = { result ->
                val response = result?.response
                val form = viewModel.signUpForm
                if (response == null || response.employerId.isNullOrBlank() || response.employeeId.isNullOrBlank()) {
                    requireBaseActivity().showErrorDialog(null, UiHelpers.getLanguageStringValue("mfa_error_for_registration_and_non_registration_code"))
                    return@observe
                }
                form.employerIdInput.value.set(response.employerId)
                form.employeeIdInput.value.set(response.employeeId)
                val state = form.verificationState
                state.emailCode.set(response.email)
                state.availableCodes.set(listOfNotNull(response.mobileNumber, response.phone).filter { it.isNotBlank() })
                navigateNext()
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error ->
                y_2.l(this, "Error searching employee: $error")
                requireBaseActivity().showApiError(error, null)
            }
        )
    }

    /**
     * Finds the employer by the name typed here; the employee is then searched again with it and
     * the employee id typed here (the employers observer).
     */
    fun submit() {
        requireBaseActivity().hideKeyboard()
        val form = viewModel.signUpForm
        form.userIdField.value.set(employeeIdInput?.text?.toString().orEmpty().trim())
        val employerName = employerInput?.text?.toString().orEmpty().trim()
        employerSearch.searchInProgress = true
        employerSearch.employers.loadInScope(y_2.g(employerSearch)) { employerSearch.loadEmployersCoroutine(employerName) }
    }

    /**
     * With an e-mail or a number to send a code to, verification comes next; otherwise the
     * credentials.
     */
    fun navigateNext() {
        val state = viewModel.signUpForm.verificationState
        val hasContact = !state.emailCode.get().isNullOrBlank() || !state.availableCodes.get().isNullOrEmpty()
        navigateTo(if (hasContact) R.id.sign_up_verification_fragment else R.id.sign_up_credentials_fragment)
    }
}
