/*
 * Checks the sign-up verification code the user typed (SignUpVerificationConfirmationFragment) for
 * the employee id the code was sent to, over the channel it was sent by. A refused code fails with
 * the server's error, which the screen shows as a code mismatch.
 */
package app.signup

class VerifyCodeCoroutine(private val viewModel: SignUpViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val form = viewModel.signUpForm
        val state = form.verificationState
        val employeeId = form.employeeIdInput.value.get().orEmpty()
        val code = state.smsCode.get().orEmpty().trim()
        val api = viewModel.loginService.loginProvider.api
        if (state.verificationMethod == VerificationMethod.EMAIL) {
            api.verifyEmailCode(employeeId, code)
        } else {
            api.verifySmsCode(employeeId, code)
        }
    }
}
