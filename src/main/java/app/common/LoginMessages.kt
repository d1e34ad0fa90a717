/*
 * Shows a text on the sign-in screens: the login view model's inline message, which the screen
 * binds below its form.
 */
package app.common

import app.signin.LoginViewModel

fun LoginViewModel.showMessage(message: String) {
    errorMessage.set(message)
}
