/*
 * Builds the notification center data for the session user from messages and active opportunities,
 * publishes it with setValue and returns it. Message loading is best effort, while opportunity and
 * account lookups propagate their errors. Opportunities are cut down to known types, and
 * investment offers are kept only when some account supports investments.
 */
package app.notifications

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import kotlin.coroutines.cancellation.CancellationException

import app.util2.RequestIdGenerator as UserSettingsStore

/**
 * Body of NotificationCenterViewModel.loadNotifications: loads messages and opportunities
 * and publishes them as the notification data.
 */
internal class LoadNotificationsContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun invoke(): NotificationCenterViewModel.NotificationCenterData {
        // Steps:
        //   1. Get user info from session data; publish empty data if null.
        //   2. Refresh opportunities if forceRefresh is true.
        //   3. Try loading notifications from the message service API.
        //   4. Load opportunities from the repository.
        //   5. Filter out UNKNOWN opportunities.
        //   6. Conditionally filter out investments if no investment account is available.
        //   7. Set the combined data into LiveData and return it.

        val sessionInfo = viewModel.service
        // Session data is read once, and this userInfo is used for every call below.
        val userInfo = sessionInfo.userInfo

        // Without a user nothing is fetched: empty lists are published and returned.
        if (userInfo == null) {
            val emptyData = NotificationCenterViewModel.NotificationCenterData(
                messages = emptyList(),
                opportunities = emptyList()
            )
            viewModel.notificationData.value = emptyData
            return emptyData
        }

        // Refresh opportunities if requested
        if (forceRefresh) {
            // This is awaited, so the refresh finishes before opportunities are read below.
            viewModel.opportunityRepository.refreshOpportunities(
                userInfo = userInfo,
                language = UserSettingsStore.getLanguageCode()
            )
        }

        // Load notifications from API
        var messages: List<CommunicationItem> = emptyList()
        // Any Exception here leaves messages empty, and the rest of the load still runs.
        try {
            messages = viewModel.messageService.getApi().loadNotifications(
                languageCode = UserSettingsStore.getLanguageCode(),
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId,
                currentSessionDB = true,
                currentUserDB = true
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Ignore notification errors
        }

        // Load opportunities
        val opportunities = viewModel.opportunityRepository.getOpportunities(
            language = UserSettingsStore.getLanguageCode(),
            userInfo = userInfo,
            maxOutDescription = MaxOutDescriptionLambda(viewModel),
            opportunityStatus = OpportunityStatus.ACTIVE.status
        )

        // Filter UNKNOWN opportunities
        var filteredOpportunities = opportunities.filter { opportunity ->
            opportunity.type != null && opportunity.type != OpportunityType.UNKNOWN
        }

        // If investments opportunity is present, check if any account supports investments
        if (filteredOpportunities.any { opportunity -> opportunity.type == OpportunityType.INVESTMENTS }) {
            // Accounts are fetched only when an investments opportunity survived the type filter.
            val accounts = viewModel.accountsRepository.getAccounts(
                languageCode = UserSettingsStore.getLanguageCode(),
                userInfo = userInfo,
                accountsFilterType = AccountsFilterType.ALL
            )
            // An empty account list also counts as none. For example, types [INVESTMENTS, UNKNOWN,
            // null, X] with no account that supports investments end up as [X].
            if (accounts.none { account -> account.isInvestmentAvailable }) {
                filteredOpportunities = filteredOpportunities.filter { opportunity ->
                    opportunity.type != OpportunityType.INVESTMENTS
                }
            }
        }

        // Messages keep the order the service gave them; only opportunities are filtered.
        val data = NotificationCenterViewModel.NotificationCenterData(
            messages = messages,
            opportunities = filteredOpportunities
        )
        // The data is published before it is returned, so observers and the caller get the same
        // object.
        viewModel.notificationData.value = data
        return data
    }
}
