/*
 * The two-factor password change in one go, used once the code step has been shown: checks the
 * entered code over the channel of the last code request (a refused code fails as an OTP
 * mismatch), then changes the password as PasswordChangeBlock does.
 */
package app.profile

import com.zenrador.fismobile.api.exception.ApiErrorResponse
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import java.net.HttpURLConnection

class NavigateJob(
    private val viewModel: TwoFaViewModel,
    private val newPassword: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.sendCode() != TwoFaResponse.SUCCESS) {
            throw ApiException(ApiErrorResponse(HttpURLConnection.HTTP_FORBIDDEN, "OTP doesn't match"))
        }
        PasswordChangeBlock(viewModel, newPassword).invoke()
    }
}
