/*
 * Removes the employee's direct-deposit account through the employee service (the call the
 * DeleteDirectDepositContinuation frame resumes).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.repository.model.profile.ProfileUser

class EmployeeProvider(private val service: ApiEmployeeService) {

    suspend fun deleteDirectDeposit(requestId: String, pan: String, tpaId: String, employerId: String, employeeId: String): ProfileUser =
        service.deleteDirectDeposit(requestId, pan, tpaId, employerId, employeeId)
}
