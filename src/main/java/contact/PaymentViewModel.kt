/*
 * The contact-us screen's state: how the employer wants participants to get in touch.
 */
package contact

import app.repository.EmployeeRepository
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.user.UserInfo

class PaymentViewModel(val employeeRepository: EmployeeRepository) : KoinBaseViewModel() {
    val employeeContact = createTargetStore<EmployeeContact>()

    /**
     * The signed-in employee's contact details as the employer set them.
     */
    suspend fun loadEmployeeContact(userInfo: UserInfo): EmployeeContact =
        employeeRepository.getEmployeeContact(
            RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId
        )
}
