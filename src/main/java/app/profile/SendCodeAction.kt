/*
 * Sends the entered code by email or SMS, matching the channel of the last request. If there is no
 * last request, or it used another channel, it returns TwoFaResponse.ERROR without calling the
 * service.
 */
package app.profile

import app.util2.ContactFormatter
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse

suspend fun TwoFaViewModel.sendCode() = when (lastRequest?.type) {
    TwoFaViewModel.OtpChannel.EMAIL -> twoFaService.sendEmailCode(
        ContactFormatter.trimmedOrEmpty(twoFaObservable.statusText),
        twoFaObservable.smsCode.get().orEmpty()
    )

    TwoFaViewModel.OtpChannel.SMS -> twoFaService.sendSmsCode(
        ContactFormatter.trimmedOrEmpty(twoFaObservable.statusText),
        twoFaObservable.smsCode.get().orEmpty()
    )

    else -> TwoFaResponse.ERROR
}
