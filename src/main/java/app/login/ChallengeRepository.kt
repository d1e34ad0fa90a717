/*
 * Sign-up enrolment: sets the new user's password and security answers through the user service.
 */
package app.login

import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.challenge.Answer

class ChallengeRepository(private val userService: ApiUserService) {

    suspend fun enroll(userId: String, password: String, answers: List<Answer>) =
        userService.enroll(mapOf("userId" to userId, "password" to password, "answers" to answers))
}
