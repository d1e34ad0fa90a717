package app.profile

import androidx.biometric.y_2
import app.signup.VerificationMethod
import app.util2.ContactFormatter
import com.zenrador.fismobile.api.exception.ApiErrorResponse
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import java.net.HttpURLConnection

class ChangePasswordJob(
    private val viewModel: TwoFaViewModel,
    private val newPassword: String
) : suspend () -> Unit {
    /**
     * Relies on initUserInfo having set statusText. Only a previous method of SMS sends isSms as
     * true; BOTH or NONE send false. An unset SMS code is sent as empty. The code screen handed the
     * code on unchecked, so it is checked first over the channel of the last code request (a refused
     * code fails as an OTP mismatch), which gives the two-factor token the change needs. The server
     * takes a code once: once a token is held, a later Submit (after a password the server refused)
     * sends that token without checking the code again.
     */
    override suspend fun invoke() {
        if (viewModel.twoFaService.authStore.token().isEmpty() && viewModel.sendCode() != TwoFaResponse.SUCCESS) {
            throw ApiException(ApiErrorResponse(HttpURLConnection.HTTP_FORBIDDEN, "OTP doesn't match"))
        }
        val username = ContactFormatter.trimmedOrEmpty(viewModel.twoFaObservable.statusText)
        val code = viewModel.twoFaObservable.smsCode.get() ?: ""
        val isSms = viewModel.twoFaObservable.previousMethod == VerificationMethod.SMS
        val token = viewModel.twoFaService.authStore.token()
        val requestBody = ChangePassword2FARequest(isSms, username, newPassword, code)
        viewModel.twoFaService.remote.api.restorePassword2FA(token, requestBody.toApiChangePassword2FARequest())
        y_2.k(viewModel, Unit.toString())
    }
}
