/*
 * First step of the two-factor password change on the change-password screen: checks the code the
 * user entered, by text message when isSms is set and by e-mail otherwise, for the user that
 * initUserInfo stored. An accepted code gives the two-factor token that PasswordChangeBlock then
 * sends; a refused one fails with the server's error, which the screen shows as a code mismatch.
 */
package app.profile

import app.util2.ContactFormatter

class RestrictJob(
    private val viewModel: TwoFaViewModel,
    private val isSms: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val username = ContactFormatter.trimmedOrEmpty(viewModel.twoFaObservable.statusText)
        val code = viewModel.twoFaObservable.smsCode.get().orEmpty()
        val api = viewModel.twoFaService.remote.api
        val token = if (isSms) api.verifySmsCode(username, code) else api.verifyEmailCode(username, code)
        viewModel.twoFaService.authProvider.accessToken = token
    }
}
