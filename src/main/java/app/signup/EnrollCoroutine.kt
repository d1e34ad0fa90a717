/*
 * Enrolls a new user: handshake, then a REGISTER analyze request, then enrollment with the
 * lowercased id, password and answers.
 */
package app.signup

import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

suspend fun SignUpViewModel.enrollCoroutine(password: String) {
    val userId = signUpForm.userIdInput.value.get().orEmpty().lowercase(Locale.US)
    loginService.performHandshake(userId)
    loginService.analyzeRequest(userId, AnalyzeRequestType.REGISTER)
    // Null answers become empty Answer entries, so the list keeps its size.
    val answers = answers.map { it.get() ?: Answer("", "") }
    userService.enroll(userId, password, answers)
}
