/*
 * Sign-in lookups through the user and challenge services: the partner associations of a user and
 * the security questions (the user's own, and all a new user chooses from). These are the calls
 * the InnopartnerContinuation, LoginChallengeContinuation and MasterQuestionContinuation frames
 * resume.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.challenge.Question

class LoginProvider(
    private val userService: ApiUserService,
    private val challengeService: ApiChallengeService
) {
    suspend fun innopartner(tpaId: String, employerId: String, employeeId: String): List<Long> =
        userService.innoassociations(tpaId, employerId, employeeId)

    suspend fun challenge(username: String): List<Question> = challengeService.getQuestions(username)

    suspend fun masterQuestion(userId: String): List<Question> = challengeService.masterQuestions(userId)
}
