/*
 * Two-factor verification: asks the server how a user must verify (analyze), and checks the code
 * the user got by e-mail or text. A correct code gives a two-factor token, kept in the two-factor
 * authentication provider, which the password change then sends. The calls that send a code go
 * through remote.api. With no session yet (a password recovery from the sign-in screen), the
 * analysis first makes the handshake (loginService) that those calls go under.
 */
package app.login

import app.repository.AuthRemoteSource
import app.util2.AuthenticationProvider
import app.util2.isSignedIn
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaAnalyzeResponse
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class TwoFaRepository(val remote: AuthRemoteSource, private val loginService: LoginService) {

    val authProvider = AuthenticationProvider()

    val authStore = AuthStore()

    /** The two-factor token of the last correct code. */
    inner class AuthStore {
        fun token(): String = authProvider.accessToken.orEmpty()
    }

    /** The analysis and the request type it was made for. */
    suspend fun analyze2FA(username: String, type: AnalyzeRequestType): Pair<TwoFaAnalyzeResponse, AnalyzeRequestType> =
        analyze2FAWithSource(null, username, type)

    suspend fun analyze2FAWithSource(source: String?, username: String, type: AnalyzeRequestType): Pair<TwoFaAnalyzeResponse, AnalyzeRequestType> {
        if (!isSignedIn()) loginService.performHandshake(username)
        return Pair(remote.api.analyze2FA(username, type.type, source), type)
    }

    suspend fun sendEmailCode(username: String, code: String): TwoFaResponse =
        verify { remote.api.verifyEmailCode(username, code) }

    suspend fun sendSmsCode(username: String, code: String): TwoFaResponse =
        verify { remote.api.verifySmsCode(username, code) }

    // A refused code is ERROR; the token of an accepted one is kept for the next request.
    private suspend fun verify(check: suspend () -> String): TwoFaResponse =
        try {
            authProvider.accessToken = check()
            TwoFaResponse.SUCCESS
        } catch (e: ApiException) {
            TwoFaResponse.ERROR
        }
}
