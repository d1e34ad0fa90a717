/*
 * State of the add-email-address opportunity screen: the typed address and the request that sends
 * it through the employee repository for the signed-in user.
 */
package app.viewmodel.opportunity

import androidx.databinding.ObservableField
import app.repository.EmployeeRepository
import app.viewmodel.user.KoinBaseViewModel

class AddEmailAddressViewModel(val employeeRepository: EmployeeRepository) : KoinBaseViewModel() {

    val emailAddress = ObservableField<String>()

    val sendEmailRequest = createTargetStore<Unit>()
}
