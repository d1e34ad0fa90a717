/*
 * Sends a read/unread request for one opportunity through the opportunity repository, keyed by the
 * opportunity's id, and returns the repository's result untyped. Errors from the repository
 * propagate to the caller.
 */
package app.notifications

import com.zenrador.fismobile.repository.model.opportunity.ReadUnReadOpportunity
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest

/**
 * Body of NotificationCenterViewModel.markasReadUnread: sends [request] for [opportunity].
 */
internal class MarkReadUnreadContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val opportunity: Opportunity,
    private val request: ReadUnreadRequest,
) {
    suspend fun invoke(): ReadUnReadOpportunity {
        return viewModel.opportunityRepository.markReadUnread(
            opportunityId = opportunity.id,
            opportunityRequest = request
        )
    }
}
