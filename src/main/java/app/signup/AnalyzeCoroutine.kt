package app.signup

suspend fun SignUpViewModel.analyzeCoroutine(): Any? {
    // The user id and password are read from the form when the call runs.
    val userName = signUpForm.userIdInput.value
    val password = signUpForm.passwordInput.value
    return loginService.analyze(userName, password)
}
