package app.signin

import app.util2.ContactFormatter

// Runs the handshake for the formatted username before logging in with it. Its callers are the
// change-password screens' success actions, so the login uses the new password typed on the form
// (the sign-in password when none was typed).
suspend fun LoginViewModel.loginWithBootstrap() {
    // The handshake and the login both use the username after ContactFormatter formatting.
    val username = ContactFormatter.trimmedOrEmpty(username)
    loginService.performHandshake(username);
    loginService.login(ContactFormatter.trimmedOrEmpty(this.username), newPasswordProvider.get() ?: password.get() ?: "");
}
