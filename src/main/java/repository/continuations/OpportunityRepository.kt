/*
 * The user's opportunities (suggestions such as switching to direct deposit or adding a receipt)
 * through the account detail service: the list of one status, with the description of each
 * max-out opportunity made by the caller, and the summary (count and score) that
 * loadSummaryInSession keeps in opportunityStatus for the session.
 */
package repository.continuations

import com.zenrador.fismobile.api.service.ApiAccountDetailService
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

open class OpportunityRepository(val service: ApiAccountDetailService) {

    val opportunityStatus = MutableStateFlow<OpportunitySummary?>(null)

    suspend fun getOpportunities(
        language: String,
        userInfo: UserInfo,
        maxOutDescription: (MaxOutAccountInfo) -> String,
        opportunityStatus: String
    ): List<Opportunity> =
        service.getOpportunities(language, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, opportunityStatus)
            .map { opportunity ->
                opportunity.maxOutAccountInfo?.let { opportunity.copy(description = maxOutDescription(it)) } ?: opportunity
            }

    suspend fun loadSummaryInSession(requestId: String, userInfo: UserInfo): OpportunitySummary {
        val summary = service.getOpportunitySummary(requestId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        opportunityStatus.value = summary
        return summary
    }

    /** Has the server work the opportunities out again, then reloads the summary. */
    suspend fun refreshOpportunities(userInfo: UserInfo, language: String) {
        service.refreshOpportunities(language, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        loadSummaryInSession(UUID.randomUUID().toString(), userInfo)
    }
}
