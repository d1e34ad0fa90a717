package app.signin

import app.common.showMessage
import app.util2.ContactFormatter
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair

/**
 * The message shows the outcome; a refused change also fails the request.
 */
suspend fun ChangePasswordCoroutine(viewModel: LoginViewModel) {
    runCatching { viewModel.loginService.loginProvider
        .restService.restorePassword(
            viewModel.loginService.parametersProvider.requestId,
            ApiChangePasswordRequest(
                ContactFormatter.trimmedOrEmpty(viewModel.username),
                viewModel.newPasswordProvider.get() ?: "",
                viewModel.challengeAnswers.map { it.toApiQuestionAnswerPair() }
            )
        )
    }
        .also {
            // The result is shown as its toString text.
            viewModel.showMessage(it.toString())
        }
        // A refusal fails the request, so the screen shows the server's reason.
        .getOrThrow()
}
