/*
 * State of the add-mobile-phone opportunity screen: the typed number and the request that saves
 * it as the signed-in user's mobile phone.
 */
package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import app.repository.EmployeeRepository
import app.repository.NotificationsProvider
import app.viewmodel.user.KoinBaseViewModel

class AddMobilePhoneViewModel(
    val employeeRepository: EmployeeRepository,
    val notificationsProvider: NotificationsProvider
) : KoinBaseViewModel() {

    @JvmField
    val phoneNumber = ObservableField<String>()

    @JvmField
    val store = createTargetStore<Unit>()
}
