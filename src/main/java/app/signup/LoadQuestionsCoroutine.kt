/*
 * Loads security questions for the view model's user id; the handshake and the REGISTER analyze
 * request run first, in that order, before the fetch.
 */
package app.signup

import androidx.biometric.y_2
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SecurityQuestionViewModel.loadQuestionsCoroutine(): List<Question> {
    loginService.performHandshake(userId)
    loginService.analyzeRequest(userId, AnalyzeRequestType.REGISTER)
    val questions = loginService.loginProvider.fetchQuestions(userId)
    y_2.k(this, "Master question response: " + questions)
    return questions
}
