/*
 * Sign-up through the registration service: finding the employer and the employee of a sign-up
 * session. Callers reach the other registration calls through service.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

class RegistrationProvider(val service: ApiRegistrationService) {

    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse = service.searchEmployee(params)

    suspend fun searchEmployers(sessionToken: String, employerName: String): List<Employer> =
        service.searchEmployers(sessionToken, employerName)

    suspend fun employers(sessionToken: String, employerName: String): List<Employer> = searchEmployers(sessionToken, employerName)
}
