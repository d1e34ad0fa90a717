package app.signin

// Runs the handshake for the given value, then sends the forgot-username request; the response is not used.
suspend fun LoginViewModel.forgotUsername(username: String) {
    // Unlike the login paths, the value is sent as given, without ContactFormatter formatting.
    loginService.performHandshake(username);
    loginService.forgotUsername(username);
}
