/*
 * The employee search of the first sign-up step: looks up the employee record that the form's
 * user id, zip (primaryInput), birth date (secondaryInput) and mobile number identify, within the
 * sign-up session, with the card number (emailField, kept only while the card details box is
 * ticked) and the employer picked on the employee search. A record without an employer is handed
 * on as none: the person is to be looked up again with the employer (the employee search). It hands
 * the record on with the view model's current and previous flows, which
 * SignUpFragment reads to choose the next screen. A restarted verification runs it again.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams

class SignUpLaunchBlock(private val viewModel: SignUpViewModel) : suspend () -> ParametrizedSearchEmployeeResponse {

    override suspend fun invoke(): ParametrizedSearchEmployeeResponse {
        val form = viewModel.signUpForm
        val response = viewModel.provider.searchEmployee(
            SearchEmployeeParams(
                viewModel.parametersProvider.tpa.orEmpty(),
                form.userIdField.value.get().orEmpty().trim(),
                TAX_ID_TYPE,
                viewModel.parametersProvider.getSessionToken(),
                form.secondaryInput.value.get().orEmpty().trim(),
                form.primaryInput.value.get().orEmpty().trim(),
                form.mobileNumberInput.value.get().orEmpty().filter { it.isDigit() },
                form.employerIdInput.value.get()?.takeIf { it.isNotBlank() },
                form.emailField.value.get()?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
            )
        )
        return ParametrizedSearchEmployeeResponse(response.takeUnless { it.employerId.isNullOrBlank() }, viewModel.currentFlow, viewModel.previousFlow)
    }

    private companion object {
        // The user id typed on the first step is the employee id, not a tax number.
        const val TAX_ID_TYPE = "EMPLOYEE_ID"
    }
}
