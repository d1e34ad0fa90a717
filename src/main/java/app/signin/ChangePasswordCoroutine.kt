package app.signin

import app.common.showMessage
import app.util2.ContactFormatter
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair

/**
 * Only the message shows the outcome, so callers cannot branch on success.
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
}
