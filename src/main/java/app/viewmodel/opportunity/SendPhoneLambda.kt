/*
 * Saves the phone number typed on the add-phone screen through the notifications gateway under the
 * user's pan and ids.
 */
package app.viewmodel.opportunity

import com.zenrador.fismobile.repository.model.user.UserInfo

internal class SendPhoneLambda(private val viewModel: AddMobilePhoneViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
        // Every non-digit is stripped, so "(555) 123-4567" becomes "5551234567".
        val phoneNumber = viewModel.phoneNumber.get()?.replace("[^0-9]".toRegex(), "")
                ?: ""
        viewModel.notificationsProvider.gateway.saveMobilePhoneNumber(userInfo.pan,
                userInfo.tpaId, userInfo.employerId, userInfo.employeeId, phoneNumber)
    }
}
