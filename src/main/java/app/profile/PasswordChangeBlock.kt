/*
 * Second step of the two-factor password change: sends the new password with the two-factor token
 * that RestrictJob (or NavigateJob) obtained, for the user that initUserInfo stored. The code goes
 * along with the channel of the last code request.
 */
package app.profile

import app.util2.ContactFormatter
import com.zenrador.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiChangePassword2FARequest

class PasswordChangeBlock(
    private val viewModel: TwoFaViewModel,
    private val newPassword: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val state = viewModel.twoFaObservable
        val request = ChangePassword2FARequest(
            viewModel.lastRequest?.type == TwoFaViewModel.OtpChannel.SMS,
            ContactFormatter.trimmedOrEmpty(state.statusText),
            newPassword,
            state.smsCode.get().orEmpty()
        )
        viewModel.twoFaService.remote.api.restorePassword2FA(
            viewModel.twoFaService.authStore.token(),
            request.toApiChangePassword2FARequest()
        )
    }
}
