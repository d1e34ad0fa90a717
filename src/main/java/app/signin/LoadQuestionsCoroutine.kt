/*
 * Replaces the view model's questions with those fetched for its username and returns that same
 * list.
 */
package app.signin

import com.zenrador.fismobile.repository.model.challenge.Question

suspend fun LoadQuestionsCoroutine(viewModel: ChallengeViewModel): MutableList<Question> {
    viewModel.questions.clear()
    viewModel.questions.addAll(
        viewModel.loginService.loginProvider.getQuestions(viewModel.username)
    )
    return viewModel.questions
}
