package app.signin

import app.util2.ContactFormatter

// Runs the handshake for the formatted username before logging in with it.
suspend fun LoginViewModel.loginWithBootstrap() {
    // The handshake and the login both use the username after ContactFormatter formatting.
    val username = ContactFormatter.trimmedOrEmpty(username)
    loginService.performHandshake(username);
    loginService.login(ContactFormatter.trimmedOrEmpty(this.username), password.get() ?: "");
}
