package app.signin

// Runs the handshake for the given value, then sends the forgot-username request; the response is not used.
suspend fun LoginViewModel.forgotUsername(username: String) {
    // Unlike the login paths, the value is sent as given, without ContactFormatter formatting.
    loginService.performHandshake(username);
    loginService.forgotUsername(username);
}

/**
 * The forgot-username request as a loadable block, so Java click handlers can start it through
 * LoginViewModel.launcher.
 */
class ForgotUsernameCoroutine(
    private val viewModel: LoginViewModel,
    private val username: String,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.forgotUsername(username)
}
