/*
 * Holds a user's messages and active opportunities in notificationData and runs each screen action
 * through its own source created by createSource. Loading, hiding, marking read, deleting and
 * fetching store links all run on viewModelScope, and most blocks receive the user info.
 * navigateToOpportunity first checks permissions for some types. It then builds a Bundle for the
 * opportunity type and emits on opportunitiesFlow one of three results: an ActionNavigation to the
 * id from getFragmentIdForOpportunity, a DialogNavigation, or null. Some actions edit
 * notificationData in place, while others reload it from the repositories.
 */
package app.notifications

import android.app.Application
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.repository.model.opportunity.ReadUnReadOpportunity
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import accountactivity.list.AccountActivityDetailsArgs
import navigation.AccountMenuArgs
import app.ui.MakeContributionArgs
import app.login.FeatureChecker
import app.login.MessageService
import app.repository.ParticipantProvider
import repository.continuations.AccountsRepository
import repository.continuations.AccountDetailRepository
import app.util2.ActionNavigation
import app.util2.DialogNavigation
import app.util2.NavigationResult
import app.util2.NotificationDialogType
import app.util2.RequestIdGenerator
import app.viewmodel.user.ContextMessageHolder
import app.viewmodel.user.KoinApplicationViewModel
import app.coroutines.CardRequestType as Checks
import app.account.CommunicationItemUtilsKt as MessageStatus
import bundles.BundleBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Keeps the repositories and permission checker for the whole view model; participant decides
 * whether direct deposit opportunities may open, and errorViewModel receives the message shown
 * when they may not.
 */
class NotificationCenterViewModel(
    app: Application,
    val messageService: MessageService,
    val accountsRepository: AccountsRepository,
    val participant: FeatureChecker,
    val errorViewModel: ContextMessageHolder,
    val opportunityRepository: AccountDetailRepository,
    val participantProvider: ParticipantProvider,
) : KoinApplicationViewModel(app) {

    /**
     * Starts with two empty lists rather than null, so getNotificationCount and the in-place edits
     * below have a value before the first load.
     */
    val notificationData = MutableLiveData<NotificationCenterData>(
        NotificationCenterData(
            messages = emptyList(),
            opportunities = emptyList(),
        )
    )

    // The session's opportunity summary, as the repository last loaded it.
    @JvmField
    val opportunitySummary = opportunityRepository.opportunityStatus

    /**
     * Only cleared here, through cancelRefreshJob, which onCleared calls.
     */
    var refreshJob: Job? = null

    /**
     * Emits the combined messages and opportunities from refreshNotificationData and
     * getNotifications.
     */
    val notificationDataFlow = createSource<NotificationCenterData>()

    /**
     * Carries the result of navigateToOpportunity; a null value means no navigation for that
     * opportunity.
     */
    val opportunitiesFlow = createSource<NavigationResult?>()

    val messagesFlow = createSource<List<CommunicationItem>>()

    val messageDetailsFlow = createSource<CommunicationItemDetails>()

    val selectedMessageFlow = createSource<CommunicationItem>()

    val deleteMessageFlow = createSource<CommunicationItem>()

    val markReadFlow = createSource<CommunicationItem>()

    val hideOpportunityFlow = createSource<Unit>()

    /**
     * Emits what MarkReadUnreadContinuation returns for updateReadStatus.
     */
    val readStatusFlow = createSource<ReadUnReadOpportunity>()

    val navigateFlow = createSource<Unit>()

    val dialogFlow = createSource<Unit>()

    /**
     * Empty until the load started by getUrl finishes, so read it only after navigateFlow emits.
     */
    var searchQuery: String = ""

    var lastQuery: String = ""

    override fun onCleared() {
        cancelRefreshJob()
    }

    fun refreshNotificationData() {
        // The second block argument is not used; the block's return value is what the source
        // emits.
        notificationDataFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val messages = messageService.getMessages(userInfo, true)
            // Asks only for ACTIVE opportunities and uses a fresh request id on each call.
            val opportunities = opportunityRepository.getOpportunities(
                RequestIdGenerator.generate(),
                userInfo,
                MaxOutDescriptionLambda(this@NotificationCenterViewModel),
                OpportunityStatus.ACTIVE.status,
            )
            NotificationCenterData(
                messages = messages,
                opportunities = opportunities,
            )
        }
    }

    fun hideOpportunity(opportunityType: OpportunityType) {
        // The work runs inside the source's observe block, so the hide happens only once that
        // block is given a userInfo.
        hideOpportunityFlow.observe(viewModelScope) { userInfo ->
            val data = notificationData.value
            // FSA balance opportunities are looked up in the list already on screen; every other
            // type is looked up in a fresh server list.
            if (opportunityType == OpportunityType.SPEND_FSA_BALANCE) {
                val opportunity =
                    data?.opportunities?.firstOrNull { it.type == opportunityType }
                        ?: return@observe
                // If the list holds no such opportunity, or it has no id, nothing is hidden and
                // notificationData stays as it is.
                opportunityRepository.hideOpportunity(opportunity.id ?: return@observe)
                // Drops every entry with the hidden id, so the screen updates without a reload.
                notificationData.value = data.copy(
                    opportunities = data.opportunities.filter {
                        it.id != opportunity.id
                    }
                )
            } else {
                // On this path notificationData is not edited, so the hidden item stays on screen
                // until the next load.
                val opportunities = opportunityRepository.getOpportunities(
                    RequestIdGenerator.generate(),
                    userInfo,
                    MaxOutDescriptionLambda(this@NotificationCenterViewModel),
                    OpportunityStatus.ACTIVE.status,
                )
                val opportunity =
                    opportunities.firstOrNull { it.type == opportunityType }
                        ?: return@observe
                opportunityRepository.hideOpportunity(opportunity.id ?: return@observe)
            }
        }
    }

    fun markMessageAsRead(
        item: CommunicationItem,
        read: Boolean,
    ) {
        viewModelScope.launch {
            // The server call runs inside markReadFlow's observe block, which this launch only
            // starts.
            markReadFlow.observe(viewModelScope) { userInfo ->
                val result = messageService.markMessageAsRead(
                    item,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    read,
                    false,
                )

                val data = notificationData.value

                // Replace the updated message in the current list
                if (data != null) {
                    val mutableList = data.messages.toMutableList()
                    // Matches the returned message to the listed one by communicationRequestKey,
                    // not by object identity.
                    val index = mutableList.indexOfFirst { it.communicationRequestKey == result.communicationRequestKey }
                    if (index >= 0) {
                        mutableList[index] = result
                        notificationData.value = data.copy(
                            messages = mutableList
                        )
                    } else {
                        // Assigns the same data again when no message matches, so LiveData
                        // observers are still notified.
                        notificationData.value = data
                    }
                } else {
                    notificationData.value = null
                }

                // The updated message is the block's result.
                result
            }
        }
    }

    fun navigateToOpportunity(
        opportunity: Opportunity,
    ) {
        when (opportunity.type) {
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> {
                // Both the update and the view permission are needed; if either is missing, the
                // error string goes to errorViewModel and nothing is emitted.
                val canUpdate = participant.isEnabled(Checks.UpdateDirectDepositInfo)
                val canView = participant.isEnabled(Checks.ViewDirectDepositInfo)
                if (!canUpdate || !canView) {
                    errorViewModel.messages.value =
                        errorViewModel.context.getString(R.string.edit_profile_reimb_method_direct_deposit_error)
                    return
                }
            }

            // Returns without emitting unless service.userInfo is present and isFSAStore is true.
            OpportunityType.SPEND_FSA_BALANCE ->
                if (service.userInfo?.isFSAStore != true) return

            else -> {}
        }

        // Runs with participantInfo, which the high-yield branch uses to load accounts.
        opportunitiesFlow.observe(viewModelScope) { participantInfo ->
            val destinationId = getFragmentIdForOpportunity(opportunity)

            var highYieldAccounts: List<Account>? = null
            var bundle: Bundle? = null
            // Specialize the bundle for some opportunity types
            when (opportunity.type) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    val accountActivityItem = opportunity.accountActivityItem
                    bundle = accountActivityItem?.let {
                        AccountActivityDetailsArgs(it, false, false).toBundle()
                    }
                }

                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    opportunity.prescriptionSaving?.let { prescriptionSaving ->
                        bundle = Bundle().apply {
                            // Checks at runtime which interface PrescriptionSaving implements and
                            // stores the object under the key "prescriptionSaving"; Parcelable is
                            // tried first.
                            if (Parcelable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                                putParcelable(
                                    "prescriptionSaving",
                                    prescriptionSaving as Parcelable
                                )
                            } else {
                                // If PrescriptionSaving implements neither interface, the
                                // exception is thrown inside the observe block.
                                if (!Serializable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                                    throw UnsupportedOperationException(
                                        PrescriptionSaving::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                putSerializable(
                                    "prescriptionSaving",
                                    prescriptionSaving as Serializable
                                )
                            }
                        }
                    }
                }

                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    // Stays null when maxOutAccountInfo is null, but the flag step below then
                    // creates a bundle anyway.
                    bundle = opportunity.maxOutAccountInfo?.let { maxInfo ->
                        MakeContributionArgs(null, maxInfo, true).toBundle()
                    }
                }

                OpportunityType.HIGH_YIELD_OPPORTUNITY -> {
                    // Nothing here runs without a flexAccountId. The bundle then stays null and
                    // highYieldAccounts stays null, so the error dialog below is shown.
                    opportunity.flexAccountId?.let {
                        // Hides the opportunity before the accounts are loaded, so it is hidden
                        // even when no account matches.
                        hideOpportunity(OpportunityType.HIGH_YIELD_OPPORTUNITY)
                        val list =
                            accountsRepository.getAccounts(
                                RequestIdGenerator.generate(),
                                participantInfo,
                                AccountsFilterType.ALL
                            ).filter {
                                opportunity.flexAccountId == it.flexAccountId
                            }
                        highYieldAccounts = list
                        // Uses only the first account whose flexAccountId matches; for example,
                        // with two matches list[0] opens in the account menu.
                        bundle = if (list.isNotEmpty()) {
                            AccountMenuArgs(list[0], AccountAction.HIGH_YIELD).toBundle()
                        } else {
                            null
                        }
                    }
                }

                else -> {}
            }

            // Flag the contribution flow as started from an opportunity
            if (opportunity.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                // With no bundle, a new one holds only the flag. For example, a max-out
                // opportunity with no maxOutAccountInfo still gets {fromOpportunity=true} and so
                // reaches make_contribution_graph.
                bundle?.putBoolean("fromOpportunity", true) ?: run {
                    bundle = BundleBuilder.bundleOf("fromOpportunity" to true)
                }
            }

            when (opportunity.type) {
                OpportunityType.SPEND_FSA_BALANCE -> {
                    // FSA balance opportunities always show the shop dialog here; the permission
                    // guard above has already passed.
                    DialogNavigation(NotificationDialogType.SHOP_DIALOG)
                }

                OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT -> {
                    // The investments screen is opened with no bundle after a hide is requested.
                    hideOpportunity(OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT)
                    ActionNavigation(R.id.investments_accounts_fragment, null)
                }

                else -> {
                    // only handle null bundle case
                    val bundleNotAvailable = bundle == null && listOf(
                        OpportunityType.ADD_RECEIPT_TO_CLAIM,
                        OpportunityType.PRESCRIPTION_SAVINGS,
                        OpportunityType.MAX_OUT_CONTRIBUTIONS,
                    ).contains(opportunity.type)
                    // Needs both a mapped destination and, for the three bundle-dependent types, a
                    // bundle; otherwise the result is null.
                    if (destinationId != -1 && !bundleNotAvailable) {
                        // A high-yield opportunity with no flexAccountId, or whose flexAccountId
                        // matched no account, shows an error dialog instead of opening account
                        // details with no account.
                        if (opportunity.type == OpportunityType.HIGH_YIELD_OPPORTUNITY &&
                            highYieldAccounts.isNullOrEmpty()
                        ) {
                            DialogNavigation(NotificationDialogType.ERROR_MESSAGE)
                        } else {
                            ActionNavigation(destinationId, bundle)
                        }
                    } else {
                        // Covers unmapped types and a missing receipt or prescription bundle.
                        null
                    }
                }
            }
        }
    }

    /**
     * Reloads messages and opportunities into notificationData through notificationDataFlow;
     * forceRefresh has the server work the opportunities out again first.
     */
    fun getNotifications(forceRefresh: Boolean = false) {
        notificationDataFlow.loadInScope(viewModelScope) {
            LoadNotificationsContinuation(this, forceRefresh).invoke()
        }
    }

    // Reloads after an opportunity was acted on elsewhere, so the finished one drops out.
    fun collectNotifications() = getNotifications(true)

    fun updateReadStatus(opportunity: Opportunity, request: ReadUnreadRequest?) {
        // A null request does nothing, and readStatusFlow does not emit.
        request ?: return
        readStatusFlow.loadInScope(viewModelScope) {
            MarkReadUnreadContinuation(this, opportunity, request).invoke()
        }
    }

    // Deletes the message and drops it from notificationData; the deleted item is emitted.
    fun deleteMessage(item: CommunicationItem) {
        deleteMessageFlow.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            DeleteMessageContinuation(this, item).invoke(userInfo)
        }
    }

    // Loads the FSA store link into searchQuery; navigateFlow reports when it is there.
    fun getUrl() {
        navigateFlow.loadInScope(viewModelScope) {
            GetUrlContinuation(this, RequestIdGenerator.generate()).invoke()
        }
    }

    // Loads the HSA store link into lastQuery; dialogFlow reports when it is there.
    fun getHsaUrl() {
        dialogFlow.loadInScope(viewModelScope) {
            GetHsaUrlContinuation(this, RequestIdGenerator.generate()).invoke()
        }
    }

    /**
     * Cancels only a job that is still active, then always clears the field, so calling this twice
     * is harmless.
     */
    fun cancelRefreshJob() {
        refreshJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        refreshJob = null
    }

    /**
     * Maps each opportunity type to a navigation destination; any type not listed gives -1, which
     * navigateToOpportunity treats as no navigation.
     */
    fun getFragmentIdForOpportunity(opportunity: Opportunity): Int = when (opportunity.type) {
        OpportunityType.SWITCH_TO_DIRECT_DEPOSIT ->  R.id.opportunity_account_fragment
        OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_graph
        OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_graph
        OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
        OpportunityType.SET_UP_MEDICINE_CABINET -> R.id.medicine_cabinet_graph
        OpportunityType.ATTACH_INSURANCE_CARRIER -> R.id.insurance_carrier_graph
        OpportunityType.ADD_RECEIPT_TO_CLAIM -> R.id.account_activity_details_graph
        OpportunityType.GEOLOCATION -> R.id.find_location_fragment
        OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> R.id.statement_delivery_graph
        OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> R.id.tax_form_graph
        OpportunityType.PRESCRIPTION_SAVINGS -> R.id.prescription_savings_fragment
        OpportunityType.LONG_TERM_SAVINGS -> R.id.funding_calculator_graph
        OpportunityType.MAX_OUT_CONTRIBUTIONS -> R.id.make_contribution_graph
        OpportunityType.PROVIDER_SEARCH -> R.id.find_care_graph
        // Both investment types open the same screen.
        OpportunityType.INVESTMENTS,
        OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT
        -> R.id.investments_accounts_fragment
        OpportunityType.HIGH_YIELD_OPPORTUNITY -> R.id.account_menu_fragment
        else -> -1
    }

    /**
     * Reads the same repository property as opportunitySummary when the view model is built.
     */
    val opportunityStatusFlow = opportunityRepository.opportunityStatus

    companion object {
        /**
         * A static entry point that forces a server refresh, the same as collectNotifications().
         */
        @JvmStatic
        fun collectNotifications(viewModel: NotificationCenterViewModel) = viewModel.collectNotifications()
    }

    /**
     * The value held in notificationData; hideOpportunity and markMessageAsRead replace it through
     * copy, never by changing the lists.
     */
    data class NotificationCenterData(
        val messages: List<CommunicationItem>,
        val opportunities: List<Opportunity>,
    ) {

        fun getNotificationCount(): Int {
            // A message counts when MessageStatus.isRead is false for it.
            val unreadMessageCount = messages.filter { ! MessageStatus.isRead(it) }.size
            // Only hasRead == true counts as read, so a null hasRead is counted as unread.
            val markReadOpportunityCount = opportunities.filter { it.hasRead == true }.size
            // Example: 3 messages with 1 read give 2, and 4 opportunities with 1 marked read give
            // 3, so the count is 5.
            return opportunities.size - markReadOpportunityCount + unreadMessageCount
        }
    }
}
