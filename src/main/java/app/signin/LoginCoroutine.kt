package app.signin

import app.util2.ContactFormatter

// A missing password is sent as an empty string.
suspend fun LoginViewModel.login() {
    // Only the formatted username is sent, never the raw username itself.
    loginService.login(ContactFormatter.trimmedOrEmpty(username), password.get() ?: "");
}
