/*
 * The two-way binding of the add-number screen's phone field
 * (FragmentMessageSettingsAddMobileNumberBindingImpl): the typed number, digits only, becomes the
 * phone of the view model's phoneNumberLiveData, which RegisterMobileNumberCoroutine sends.
 */
package databinding

import app.message.settings.NotificationViewModel
import com.zenrador.fismobile.repository.model.profile.ProfileUser

fun setTypedPhoneNumber(viewModel: NotificationViewModel, text: String) {
    val current = viewModel.phoneNumberLiveData.value ?: ProfileUser()
    viewModel.phoneNumberLiveData.value = current.copy(phone = text.filter { it.isDigit() })
}
