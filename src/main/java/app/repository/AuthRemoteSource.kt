/*
 * The sign-in calls of the user service, as LoginService and the account screens make them:
 * analyze, logon (to the sign-in host the caller names), the short user info, and the
 * participants and partner associations of the signed-in user, the contacts a two-factor code
 * can go to and the forgotten user name. Challenge calls (security questions, password reset,
 * two-factor codes) go to challengeService, which callers also reach as api and restService.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo

class AuthRemoteSource(
    val apiUserService: ApiUserService,
    val challengeService: ApiChallengeService
) {
    val api: ApiChallengeService
        get() = challengeService

    val restService: ApiChallengeService
        get() = challengeService

    suspend fun analyze(username: String, params: AnalyzeParams): AnalyzeResponse =
        apiUserService.analyze(username, params)

    // Returns the logon answer as text (wrap_access_token=...), which LoginService turns into the
    // access token.
    suspend fun logon(username: String, password: String, baseUrl: String, nonUSServer: String?): String =
        apiUserService.logon(
            baseUrl + "user/logon",
            mapOf("userName" to username, "password" to password, "nonUSServer" to nonUSServer)
        )

    suspend fun shortUserInfo(locale: String): ShortUserInfo = apiUserService.shortUserInfo(locale)

    suspend fun getUserInfoDetails(requestId: String): ShortUserInfo = apiUserService.getUserInfoDetails(requestId)

    suspend fun beneficiaryListForSecurityProfile(tpaId: String, employerId: String, employeeId: String) =
        apiUserService.beneficiaryListForSecurityProfile(tpaId, employerId, employeeId)

    suspend fun getInnoPartners(tpaId: String, employerId: String, employeeId: String): List<InnoPartnerResponseItem> =
        apiUserService.getInnoPartners(tpaId, employerId, employeeId)

    suspend fun getRegUserInfo(loginName: String): RegUserInfo = apiUserService.getRegUserInfo(loginName)

    suspend fun forgotUsername(email: String) = apiUserService.forgotUsername(email)

    // The user's own security questions (sign-in challenge).
    suspend fun getQuestions(username: String): List<Question> = challengeService.getQuestions(username)

    // The questions a new user chooses from (sign-up).
    suspend fun fetchQuestions(userId: String): List<Question> = challengeService.masterQuestions(userId)
}
