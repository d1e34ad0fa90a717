/*
 * The employee's dependents list through the dependents service (the call the
 * DependentsContinuation frame resumes).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiDependentsService
import com.zenrador.fismobile.repository.model.profile.Dependent

class DependentsProvider(private val service: ApiDependentsService) {

    suspend fun dependents(requestId: String, tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.getDependents(requestId, tpaId, employerId, employeeId).orEmpty()
}
