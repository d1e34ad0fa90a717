/*
 * Sends the sign-up verification code (the send button of SignUpVerificationFragment): by e-mail to
 * the address the employee search found, or by text message to the number picked from the
 * available codes, as verificationMethod says, after a handshake for the employee id of the
 * search, the user that the later code check names.
 */
package app.signup

import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

class SendVerificationCoroutine(private val viewModel: SignUpViewModel) : suspend () -> RegistrationSendCodeResponse {

    override suspend fun invoke(): RegistrationSendCodeResponse {
        val form = viewModel.signUpForm
        val state = form.verificationState
        val employeeId = form.employeeIdInput.value.get().orEmpty()
        val api = viewModel.loginService.loginProvider.api
        // The code calls need a handshake, made for the employee id as createUser makes it for the user id.
        viewModel.loginService.performHandshake(employeeId)
        if (state.verificationMethod == VerificationMethod.EMAIL) {
            val email = state.emailCode.get().orEmpty()
            api.emailToUser(
                employeeId,
                ApiOtpEmailRequest(email, form.employerIdInput.value.get().orEmpty(), "", viewModel.parametersProvider.tpa.orEmpty())
            )
        } else {
            // The picked number, or the only one there is.
            val phone = (state.errorMessage.get() ?: state.availableCodes.get()?.firstOrNull()).orEmpty()
            api.smsToUser(employeeId, ApiOOBSmsRequest(null, null, phone.filter { it.isDigit() }))
        }
        return RegistrationSendCodeResponse()
    }
}
