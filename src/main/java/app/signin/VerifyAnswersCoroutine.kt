/*
 * Sends the trimmed answers to the first two loaded questions to the login provider's answers API.
 */
package app.signin

import app.util2.ContactFormatter
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair

/**
 * This needs at least two entries in questions; with fewer, questions[1] throws
 * IndexOutOfBoundsException.
 */
suspend fun VerifyAnswersCoroutine(viewModel: ChallengeViewModel) {
    // mapNotNull drops pairs whose conversion yields null, so the request can carry fewer than two
    // answers.
    viewModel.loginService.loginProvider.api.answers(
        username = viewModel.username,
        questionAnswerPairs = listOf(
            QuestionAnswerPair(
                question = viewModel.questions[0],
                answer = Question(
                    viewModel.questions[0].questionId,
                    ContactFormatter.trimmedOrEmpty(viewModel.firstAnswer)
                )
            ),
            QuestionAnswerPair(
                question = viewModel.questions[1],
                answer = Question(
                    viewModel.questions[1].questionId,
                    ContactFormatter.trimmedOrEmpty(viewModel.secondAnswer)
                )
            )
        ).mapNotNull { it.toApiQuestionAnswerPair() }
    )

    // no exception!  it went through!
}
