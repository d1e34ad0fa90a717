/*
 * Sends the trimmed username and the password (empty when null) to the login service's analyze
 * step. When that succeeds with a password or redirect-collect status, it logs in with the same
 * credentials.
 */
package app.signin

import app.login.LoginService
import app.util2.ContactFormatter
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus

suspend fun AnalyzeCoroutine(viewModel: LoginViewModel): LoginService.AnalyzeCustomResponse {
    val result = viewModel.loginService.analyze(
        username = ContactFormatter.trimmedOrEmpty(viewModel.username),
        password = viewModel.password.get() ?: ""
    )

    if (result.isSuccess) {
        if (result.analyzeResponse.analyzeRequestStatus in listOf(
                AnalyzeRequestStatus.SHOW_PASSWORD,
                AnalyzeRequestStatus.SHOW_FAKE_PASSWORD,
                AnalyzeRequestStatus.REDIRECT_COLLECT
            )
        ) {
            // Password and redirect-collect flows also perform a login
            viewModel.loginService.login(
                username = ContactFormatter.trimmedOrEmpty(viewModel.username),
                password = viewModel.password.get() ?: ""
            )
        }
    }

    // The analyze result is returned in every case; the login call's result is not kept.
    return result
}
