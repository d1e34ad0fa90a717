/*
 * Saves the phone number held in the view model's live data for the given user through the
 * gateway; with no number set, an empty string is sent.
 */
package app.message.settings

import com.zenrador.fismobile.repository.model.user.UserInfo

class RegisterMobileNumberCoroutine(private val viewModel: NotificationViewModel) {

    suspend fun invoke(userInfo: UserInfo) {
        viewModel.provider.gateway.saveMobilePhoneNumber(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.phoneNumberLiveData.value?.phone ?: ""
        )
    }

}
