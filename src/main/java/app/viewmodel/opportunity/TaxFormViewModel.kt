/*
 * Holds the state of the tax form screens. It loads HSA accounts, their tax forms and PDFs,
 * re-associated accounts, data partner ids, custom PDFs and delivery preferences, and each result
 * goes into its own source for the screens to observe. Most loads use loadInScopeWithUser on
 * viewModelScope, so the block gets the signed-in user's info. requestPdfBytes and
 * getFlexibleTaxForm fetch the form list again and index it by position, so position must match
 * the list as the screen shows it. requestTaxForm needs taxFormType set first; otherwise it fires
 * noSelectionEvent.
 */
package app.viewmodel.opportunity

import androidx.lifecycle.viewModelScope
import app.repository.TaxFormsProvider
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo
import repository.continuations.AccountsRepository
import java.util.Locale

class TaxFormViewModel(
    val taxFormsProvider: TaxFormsProvider,
    private val accountsRepository: AccountsRepository
) : KoinBaseViewModel() {

    /**
     * The delivery type the user picked. While it is null, requestTaxForm fires noSelectionEvent
     * and sends nothing.
     */
    var taxFormType: TaxFormType? = null

    val requestRunner = createSource<Any>()
    /**
     * Filled by getTaxFormTypes with one entry for each distinct delivery type found.
     */
    val taxFormTypesRequest = createTargetStore<Set<TaxFormType>>()
    val successEvent = SingleLiveEvent<Any>()
    val noSelectionEvent = SingleLiveEvent<Any>()
    // Fired by the confirmation screen's done button; that screen then returns to the tax forms.
    val confirmationEvent = SingleLiveEvent<Any>()

    fun confirm() {
        confirmationEvent.value = Any()
    }

    val taxFormInfos = createSource<List<TaxFormInfoData.TaxFormInfo>>()
    val pdfBytes = createSource<ByteArray>()
    val pdfCheckResult = createSource<ApiPdfReaderCheckResponse>()
    val reAssociatedAccounts = createSource<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>()
    val reAssociatedTaxForms = createSource<List<TaxFormInfoData.TaxFormInfo>>()

    val customPdfBytes = createSource<ByteArray>()
    val dataPartnerIdResult = createSource<ApiDataPartnerIDResponse>()
    val customPdfResult = createSource<ApiDataPartnerCustomPdfResponse>()

    /**
     * Returns the flex account ids of accounts that are both current and HSA, in the order the
     * repository gives them, or an empty list when none match.
     */
    suspend fun loadHsaFlexAccountIds(userInfo: UserInfo): List<String> =
        accountsRepository.getAccounts(userInfo, RequestIdGenerator.generate())
            .filter { it.isCurrent && it.isHSA }
            .map { it.flexAccountId }

    // The tax form at position of the account's list, as the list shows it.
    suspend fun requestPdfBytes(position: Int, flexAccountId: String): ByteArray {
        // The !! throws when the service holds no user info.
        val userInfo = getService().userInfo!!
        val service = taxFormsProvider.taxFormsService
        // The list is fetched fresh and then indexed, so a position past its end throws.
        val taxForm = service.getTaxForms(
            RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId
        )[position]
        // use closes the response once its bytes are read, even when reading fails.
        return service.getTaxFormPdf(
            RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, taxForm.accountHolderFormKey
        ).use { it.bytes() }
    }

    fun getUserCustomPdf(partnerId: String) {
        // The user info and scope passed in are unused; only this view model and partnerId go to
        // getCustomPdfFile.
        customPdfResult.loadInScopeWithUser(viewModelScope) { _, _ -> getCustomPdfFile(this, partnerId) }
    }

    // The tax forms of the account picked in the spinner, into taxFormInfos.
    fun loadTaxForms(flexAccountId: String) {
        taxFormInfos.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            taxFormsProvider.taxFormsService.getTaxForms(
                RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId
            )
        }
    }

    // The accounts of earlier plan years that the account was re-associated from.
    fun getFlexAccountTypeTooltip(flexAccountId: String) {
        // The ids go to reassocAccoount as tpa, employee, employer, an order that differs from the
        // other calls here.
        reAssociatedAccounts.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            accountsRepository.service.reassocAccoount(
                RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employeeId, userInfo.employerId, flexAccountId
            )
        }
    }

    // The tax forms of one re-associated account, under that account's own ids.
    fun loadReAssociatedTaxForms(tpaId: String, employerId: String, employeeId: String, flexAccountId: String) {
        // No signed-in user info is fetched for this load.
        reAssociatedTaxForms.loadInScope(viewModelScope) {
            taxFormsProvider.taxFormsService.getTaxForms(RequestIdGenerator.generate(), tpaId, employerId, employeeId, flexAccountId)
        }
    }

    // The PDF of the tax form at position of a re-associated account's list, into customPdfBytes.
    fun getFlexibleTaxForm(position: Int, tpaId: String, employerId: String, employeeId: String, flexAccountId: String) {
        customPdfBytes.loadInScope(viewModelScope) {
            val service = taxFormsProvider.taxFormsService
            // Same lookup by position as requestPdfBytes, but under the ids passed in. An
            // out-of-range position fails this load.
            val taxForm = service.getTaxForms(RequestIdGenerator.generate(), tpaId, employerId, employeeId, flexAccountId)[position]
            service.getTaxFormPdf(RequestIdGenerator.generate(), tpaId, employerId, employeeId, taxForm.accountHolderFormKey)
                .use { it.bytes() }
        }
    }

    fun requestDataPartnerId(flexAccountId: String) {
        dataPartnerIdResult.loadInScopeWithUser(viewModelScope) { userInfo, _ -> getDataPartnerId(this, userInfo, flexAccountId) }
    }

    fun checkPdfReader() {
        // Needs no user ids, only a request id; the answer goes into pdfCheckResult.
        pdfCheckResult.loadInScope(viewModelScope) { taxFormsProvider.taxFormsService.pdfReaderCheck(RequestIdGenerator.generate()) }
    }

    /**
     * The tax form delivery the server holds for the account, or for every current HSA account
     * when none is given, into taxFormTypesRequest: electronic is EMAIL, electronic and mail is
     * PAPER, any other answer UNKNOWN.
     */
    fun getTaxFormTypes(account: Account?) {
        taxFormTypesRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            val flexAccountIds = account?.let { listOf(it.flexAccountId) } ?: loadHsaFlexAccountIds(userInfo)
            // Each account gives one type. toSet merges duplicates, so two EMAIL accounts give
            // {EMAIL}.
            flexAccountIds.map { flexAccountId ->
                val answer = taxFormsProvider.taxFormsService.statementsDeliveryOption(
                    requestId = RequestIdGenerator.generate(),
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    accountKey = flexAccountId
                )
                // Non-word characters are dropped and the rest uppercased in Locale.US before
                // matching. "Electronic and Mail" becomes "ELECTRONICANDMAIL", whatever the device
                // locale.
                when (StatementDeliveryType.fromString(answer.replace("[\\W]".toRegex(), "").uppercase(Locale.US))) {
                    StatementDeliveryType.ELECTRONIC -> TaxFormType.EMAIL
                    StatementDeliveryType.ELECTRONIC_AND_MAIL -> TaxFormType.PAPER
                    else -> TaxFormType.UNKNOWN
                }
            }.toSet()
        }
    }

    fun requestTaxForm(account: Account) {
        // The local copy lets the null check smart-cast the mutable property.
        val taxFormType = taxFormType
        if (taxFormType == null) {
            noSelectionEvent.value = Any()
        } else {
            // The lambda gets the type as it was checked, so later changes to taxFormType don't
            // affect this request.
            requestRunner.loadInScopeWithUser(viewModelScope, RequestTaxFormLambda(this, account, taxFormType))
        }
    }

}
