/*
 * The employee's dependents through the dependents service: the list, one dependent's record
 * completed with what the employee's profile and cards tell about it, and edits. Adding and
 * removing go through the gateway (callers name it gateway and apiGateway).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiDependentsService
import com.zenrador.fismobile.api.sma_service.ApiDependentsServiceGateway
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.profile.ProfileUser

class DependentRepository(
    val service: ApiDependentsService,
    val gateway: ApiDependentsServiceGateway
) {
    val apiGateway: ApiDependentsServiceGateway
        get() = gateway

    suspend fun getDependents(requestId: String, tpaId: String, employerId: String, employeeId: String): List<Dependent>? =
        service.getDependents(requestId, tpaId, employerId, employeeId)

    /**
     * The dependent's record with the employer of the employee's profile, whether one of the
     * cards is the dependent's, and whether a card may be issued (allowed and none issued yet).
     */
    suspend fun loadDependentDetails(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentId: String,
        profile: ProfileUser,
        dependents: List<Dependent>?,
        cards: List<Card>,
        canCreateDependentCard: Boolean
    ): DependentDetails {
        val details = service.getDependentDetails(requestId, tpaId, employerId, employeeId, dependentId)
        val listed = dependents?.firstOrNull { it.dependentId == dependentId }
        val cardIssued = cards.any { it.dependentId == dependentId }
        return details.copy(
            dependentStatus = listed?.dependentStatus ?: details.dependentStatus,
            employerId = details.employerId ?: profile.employerId,
            employerName = details.employerName ?: profile.employerName,
            cardIssued = cardIssued,
            allowIssueNewCard = canCreateDependentCard && !cardIssued
        )
    }

    suspend fun updateDependent(
        requestId: String,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependent: DependentDetails
    ) = service.updateDependent(requestId, pan, tpaId, employerId, employeeId, dependent)
}
