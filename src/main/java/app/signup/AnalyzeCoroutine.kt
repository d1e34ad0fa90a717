/*
 * Analyzes the form's user id and password, sending empty strings for null fields.
 */
package app.signup

suspend fun SignUpViewModel.analyzeCoroutine(): Any? {
    val userName = signUpForm.userIdInput.value.get().orEmpty()
    val password = signUpForm.passwordInput.value.get().orEmpty()
    return loginService.analyze(userName, password)
}
