/*
 * The contact-us screen's state: how the employer wants participants to get in touch.
 */
package contact

import app.repository.EmployeeRepository
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact

class PaymentViewModel(val employeeRepository: EmployeeRepository) : KoinBaseViewModel() {
    val employeeContact = createTargetStore<EmployeeContact>()
}
