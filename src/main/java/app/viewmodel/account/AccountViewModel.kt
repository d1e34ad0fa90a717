/*
 * Loads the signed-in user's accounts and derives plain boolean flags from them as a side effect:
 * HSA, FSA, reassociation, investment, claim submission, bill pay and scheduled claims. These
 * flags are written inside the load lambda before the list is published. Each remote call fills
 * its own target store on viewModelScope, including user info, Inno partners and associations,
 * store links and card adjudication. The flags are only meaningful once loaded has been set to
 * true. url and hsaUrl are filled the same way and stay empty until their requests finish.
 */
package app.viewmodel.account

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repository.AuthRemoteSource
import app.repository.ClaimRepository
import app.repository.ParticipantProvider
import app.coroutines.CardRequestType
import app.login.FeatureChecker
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import repository.continuations.AccountsRepository

/**
 * filterType is passed unchanged to getAccounts on every load.
 */
class AccountViewModel(
    val accountsRepository: AccountsRepository,
    val claimProvider: ClaimRepository,
    val participant: FeatureChecker,
    val filterType: AccountsFilterType,
    val participantProvider: ParticipantProvider,
    val loginProvider: AuthRemoteSource
) : KoinBaseViewModel() {
    /**
     * Resolved on first access, so the session is not read while the view model is constructed.
     */
    val currentSession by lazy { getService().session }

    val actionEvents = createSource<Unit>()
    val navigationEvents = createSource<Unit>()
    val accounts = createTargetStore<List<Account>>()
    val userInfo = createTargetStore<ShortUserInfo>()
    val innoPartners = createTargetStore<List<InnoPartnerResponseItem>>()
    val innoAssociationIds = createTargetStore<List<Long>>()
    val adjudicateResult = createTargetStore<Unit>()

    // Set once the accounts have loaded; the home screen shows its shimmer until then.
    val loaded = ObservableField(false)


    /**
     * True only when at least one account loaded and the "Active" claim template has
     * allow_participant_schedule_claims with DisplaySpecifications above zero.
     */
    var hasAllowParticipantScheduleClaims = false

    var hasHsaAccount = false

    var hasReassociatedAccount = false
    var hasFsaAccount = false
    var canSubmitClaims = false
    var canPayBill = false

    var hasInvestmentAccount = false

    /**
     * Written by getUrl; read it after urlRequest completes, since the store itself only carries
     * Unit.
     */
    var url = ""

    /**
     * Written by getHsaUrl after hsaUrlRequest's load runs.
     */
    var hsaUrl = ""

    // The FSA and HSA store links: each request fills url or hsaUrl for the given target.
    val urlRequest = createTargetStore<Unit>()

    val hsaUrlRequest = createTargetStore<Unit>()

    fun loadFsaStoreLink(target: String) {
        urlRequest.loadInScope(viewModelScope) { getUrl(target) }
    }

    fun loadHsaStoreLink(target: String) {
        hsaUrlRequest.loadInScope(viewModelScope) { getHsaUrl(target) }
    }

    fun isMarkAsInEligible(): Boolean {
        return participant.isEnabled(CardRequestType.MarkAsInEligible)
    }

    /**
     * Accounts and user info start loading as soon as the view model is created.
     */
    init {
        loadAccounts()
        userInfo.loadInScope(viewModelScope) {
            val requestId = RequestIdGenerator.generate()
            loginProvider.getUserInfoDetails(requestId)
        }
    }

    /**
     * Unlike loadInnoPartners, this calls apiUserService directly rather than a loginProvider
     * method.
     */
    fun loadInnoAssociations(tpaId: String, employerId: String, employeeId: String) {
        innoAssociationIds.loadInScope(viewModelScope) {
            loginProvider.apiUserService.innoassociations(tpaId, employerId, employeeId)
        }
    }
fun loadInnoPartners(tpaId: String, employerId: String, employeeId: String) {
        innoPartners.loadInScope(viewModelScope) {
            loginProvider.getInnoPartners(tpaId, employerId, employeeId)
        }
    }

    fun adjudicateCard(data: AccountActivityItem) {
       // A null settlementDate stays null; otherwise it is formatted with YYYY_MM_DD_FORMATTER
       // before being sent.
       val settlementDate = data.settlementDate?.let { settlementDate ->
           MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(settlementDate)
       }
        // The tpaId, employerId and employeeId come from the logged-in user supplied by
        // loadInScopeWithUser.
        adjudicateResult.loadInScopeWithUser(viewModelScope) { loginResponse, _ ->
            accountsRepository.apiService.adjudicatecardDetails(
                loginResponse.tpaId,
                loginResponse.employerId,
                loginResponse.employeeId,
                settlementDate,
                data._transactionKey.toString(),
                data.seqNumber)
        }
    }

    fun loadAccounts() {
        accounts.loadInScopeWithUser(viewModelScope, { it, _ ->
            val requestId = RequestIdGenerator.generate()
            val loadedAccounts = accountsRepository.getAccounts(requestId, it, filterType)

            // With an empty account list the claim template is never requested and the flag is
            // false.
            hasAllowParticipantScheduleClaims = if(loadedAccounts.isNotEmpty()) {
                val template = try {
                    claimProvider.getClaimTemplate(RequestIdGenerator.generate(), it.tpaId, it.employerId, it.employeeId, "Active")
                } catch (e: Exception) {
                    // A failed template fetch becomes null, so the flag falls to false and the
                    // accounts still load.
                    null
                }

                // A null DisplaySpecifications counts as 0. A matching field with 1 gives true;
                // with 0 it gives false.
                template?.DisplayableFields?.any { it.OriginalFieldName == "allow_participant_schedule_claims" && (it.DisplaySpecifications ?: 0) > 0} == true
            }  else false
            // The HSA, FSA and reassociation flags look only at active accounts. The investment,
            // claim and bill-pay checks use every loaded account.
            val activeAccounts = loadedAccounts.filter { account -> account.isActive }

            hasHsaAccount = activeAccounts.any { it.isHSA }
            hasFsaAccount = activeAccounts.any { it.isFSA }

            hasReassociatedAccount = activeAccounts.any { it.reassociationAcct != null }

            hasInvestmentAccount = loadedAccounts.any { it.isInvestmentAvailable == true }

            // Both conditions must hold: the ClaimEntry feature is enabled and some account is
            // eligible for claim submission.
            canSubmitClaims = participant.isEnabled(CardRequestType.ClaimEntry)
                    && loadedAccounts.any { account -> account.isEligibleForClaimSubmission() }
            canPayBill = loadedAccounts.any { account -> account.isEligibleForBillPay() }
            isMarkAsInEligible()
            // All flags are already written here, so observers of loaded see them filled in.
            loaded.set(true)
            // This list becomes the value held by the accounts store.
            loadedAccounts

        })
        userInfo.loadInScope(viewModelScope) {
            val requestId = RequestIdGenerator.generate()
            loginProvider.getUserInfoDetails(requestId)
        }
    }

}
