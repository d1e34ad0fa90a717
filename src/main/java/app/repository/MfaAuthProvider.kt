/*
 * Checks a two-factor code sent by e-mail (one-time password) or by text; the answer is the
 * two-factor token. These are the calls the OtpAuthContinuation and SmsAuthContinuation frames
 * resume.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiChallengeService

class MfaAuthProvider(private val challengeService: ApiChallengeService) {

    suspend fun otpAuth(username: String, code: String): String = challengeService.verifyEmailCode(username, code)

    suspend fun smsAuth(username: String, code: String): String = challengeService.verifySmsCode(username, code)
}
