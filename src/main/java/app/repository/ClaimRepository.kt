/*
 * The claim entry template of the participant's plan, through the employee activity service.
 */
package app.repository

import com.zenrador.fismobile.api.model.ApiClaimTemplate
import com.zenrador.fismobile.api.service.ApiEmployeeActivityService

class ClaimRepository(val service: ApiEmployeeActivityService) {

    suspend fun getClaimTemplate(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        status: String
    ): ApiClaimTemplate = service.getClaimTemplate(requestId, tpaId, employerId, employeeId, status)
}
