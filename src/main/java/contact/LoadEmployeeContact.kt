/*
 * Loads the contact-us screen's data: the signed-in employee's contact details as the employer
 * set them.
 */
package contact

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun PaymentViewModel.loadEmployeeContact(userInfo: UserInfo): EmployeeContact =
    employeeRepository.getEmployeeContact(
        RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId
    )
