/*
 * View model of the screen that adds a mobile number to messaging. It holds the notifications
 * provider, the number to register, and the two registration requests the screen observes; the
 * phone registration runs through store, which is the same request.
 */
package app.message.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.NotificationsProvider
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.profile.ProfileUser

class NotificationViewModel(val provider: NotificationsProvider) : KoinBaseViewModel() {

    val phoneNumberLiveData = MutableLiveData<ProfileUser>()

    val phoneRegistration = createTargetStore<Unit>()

    @JvmField
    val store = phoneRegistration

    val enrollmentRegistration = createTargetStore<CreateEnrollment>()

    // Registers the number in phoneNumberLiveData; the screen observes phoneRegistration.
    fun registerMobileNumber() =
        store.loadInScopeWithUser(viewModelScope) { userInfo, _ -> RegisterMobileNumberCoroutine(this).invoke(userInfo) }
}
