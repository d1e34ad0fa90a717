/*
 * Starts forgot-password for the trimmed username with a handshake, then an analyze request of
 * type FORGOT_PASSWORD, whose result the function returns.
 */
package app.signin

import app.util2.ContactFormatter
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun ForgotPasswordCoroutine(viewModel: LoginViewModel) =
    ContactFormatter.trimmedOrEmpty(viewModel.username)
        .let { username ->
            val loginService = viewModel.loginService
            loginService.performHandshake(username)
                .let {
                    loginService.analyzeRequest(username, AnalyzeRequestType.FORGOT_PASSWORD)
                }
        }
