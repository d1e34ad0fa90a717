/*
 * Drives statement delivery settings: it loads the delivery types the server holds for the user's
 * HSA accounts, sends a new delivery choice, and starts the PDF reader check and data partner
 * lookups. Both reload functions and the update path get their account ids from
 * fetchHsaFlexAccountIds. Each load posts into its own source or store through viewModelScope. A
 * choice must be put in selectedDeliveryType before updateStatementDeliveryType is called.
 */
package app.viewmodel.opportunity

import androidx.lifecycle.viewModelScope
import app.repository.HsaStatementsServiceHolder
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await as awaitCompletion
import repository.continuations.AccountsRepository

class StatementDeliveryViewModel(
    val statementsProvider: HsaStatementsServiceHolder,
    val accountsRepository: AccountsRepository
) : KoinBaseViewModel() {
    /**
     * Matches any single character other than a letter, digit or underscore; both reload functions
     * strip these from delivery-option replies before parsing.
     */
    val nonWordRegex = "[\\W]".toRegex()

    /**
     * Runs only the delivery update; its lambda ends in forEach, so it carries no useful value.
     */
    val commandRunner = createSource<Any>()

    val deliveryTypes =
        createTargetStore<Set<StatementDeliveryType>>()
    val reloadEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()

    /**
     * Fetches all of the user's accounts and keeps those that are both current and HSA, returning
     * their flex account ids in repository order.
     */
    suspend fun fetchHsaFlexAccountIds(userInfo: UserInfo): List<String> {
        val accounts = accountsRepository.getAccounts(userInfo, RequestIdGenerator.generate())
        return accounts.filter { account -> account.isCurrent && account.isHSA }
            .map { account -> account.flexAccountId }
    }

    /**
     * Set from outside before updateStatementDeliveryType runs; its stringCode is the choice sent
     * to the server.
     */
    var selectedDeliveryType: StatementDeliveryType? = null

    fun updateStatementDeliveryType(selectedAccount: Account?) {
        // Without a chosen delivery type only the error event is raised
        if (selectedDeliveryType == null) {
            errorEvent.value = Any()
        } else
            selectedDeliveryType?.stringCode?.let { deliveryChoice ->
                commandRunner.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                    val accountIds = fetchHsaFlexAccountIds(userInfo)
                    // One update per current HSA account, each sent for the selected account, or
                    // for itself when no account is selected
                    accountIds.forEach { flexAccountId ->
                        statementsProvider.statementsGateway.updateTaxFormsDeliveryOption(
                            userInfo.pan,
                            userInfo.tpaId,
                            userInfo.employerId,
                            userInfo.employeeId,
                            selectedAccount?.flexAccountId ?: flexAccountId,
                            deliveryChoice
                        ).awaitCompletion()
                    }
                }

            }
    }

    val pdfReaderCheckResult = createSource<ApiPdfReaderCheckResponse>()
    val dataPartnerIdResult = createSource<ApiDataPartnerIDResponse>()
    val customPdfResult = createSource<ApiDataPartnerCustomPdfResponse>()

    fun requestDataPartnerId(flexAccountId: String) {
        dataPartnerIdResult.loadInScopeWithUser(viewModelScope) { userInfo, _ -> DataPartnerIdLambda(this, flexAccountId)(userInfo) }
    }

    fun checkPdfReader() {
        pdfReaderCheckResult.loadInScope(viewModelScope) { pdfReaderCheck(this) }
    }

    // The partner's PDF; the statement screens open it from customPdfResult.
    fun getCustomPdfFileResult(partnerId: String) {
        customPdfResult.loadInScope(viewModelScope) { CustomPdfFileLambda(this, partnerId)() }
    }

    // The delivery types the server holds for the account, or for every current HSA account when
    // none is given, into deliveryTypes.
    fun loadDeliveryTypes(account: Account?) {
        deliveryTypes.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            if (account != null) reload(this, account, userInfo) else reloadStatementDelivery(this, userInfo)
        }
    }

}
