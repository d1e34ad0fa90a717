/*
 * The opportunities of OpportunityRepository as the notification center and the sign-in use them,
 * with hiding one, marking one read or unread, and the drug savings partner's summary of the
 * user that sign-in reads.
 */
package repository.continuations

import app.repository.ParticipantProvider
import com.zenrador.fismobile.api.service.ApiAccountDetailService
import com.zenrador.fismobile.repository.model.drugs.DrugSummaryResponse
import com.zenrador.fismobile.repository.model.opportunity.ReadUnReadOpportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest

class AccountDetailRepository(
    val participantProvider: ParticipantProvider,
    service: ApiAccountDetailService,
    val accountActivityRepository: AccountActivityRepository
) : OpportunityRepository(service) {

    suspend fun getOpportunitySummaryFromDrug(requestId: String, smartAccountId: String): DrugSummaryResponse? =
        service.getOpportunitySummaryFromDrug(requestId, smartAccountId)

    suspend fun hideOpportunity(opportunityId: String) = service.hideOpportunity(opportunityId)

    suspend fun markReadUnread(opportunityId: String?, opportunityRequest: ReadUnreadRequest): ReadUnReadOpportunity =
        service.markReadUnread(opportunityId, opportunityRequest)
}
