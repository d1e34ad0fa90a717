/*
 * The participant's accounts through the accounts service: the list (all of it, or the current,
 * previous or future plans), coverage periods, investment details, the automatic payment and
 * reimbursement settings (written through the gateway service) and the high-yield option.
 * apiService (also read as service) is handed to callers that make their own account calls;
 * apimEnabled tells whether the API-management host is in use (RepoModule.settings).
 */
package repository.continuations

import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiHighYieldService
import com.zenrador.fismobile.api.sma_service.ApiSmaAccountsService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Holds no state of its own beyond the three services and the flag it is built with. The filtered
 * getAccounts and the every-account overload both go through loadAccountsLight and differ only in
 * the client-side filter. Reads of accounts, dependents, coverage and investments use apiService,
 * the automatic payment and reimbursement writes use smaService, and the high-yield choice uses
 * highYieldService. Each call passes the user's tpaId, employerId and employeeId, so no call needs
 * to come before another.
 */
class AccountsRepository(
    val apiService: ApiAccountsService,
    val smaService: ApiSmaAccountsService,
    val highYieldService: ApiHighYieldService,
    val apimEnabled: Boolean
) {
    /**
     * Returns the same apiService instance, so callers using either name reach one service.
     */
    val service: ApiAccountsService
        get() = apiService

    /**
     * Fetches the whole list on every call and filters it locally, so any filter costs the same
     * single request. Calling with (languageCode, userInfo) and no filter resolves here with ALL,
     * while (userInfo, languageCode) resolves to the overload below. Adding a value to
     * AccountsFilterType stops this when expression compiling until the value gets a branch.
     */
    suspend fun getAccounts(
        languageCode: String,
        userInfo: UserInfo,
        accountsFilterType: AccountsFilterType = AccountsFilterType.ALL
    ): List<Account> {
        // Given one current account and one prior account, CURRENT returns one account and ALL
        // returns two. An account whose isCurrent, isPrior and isFuture are all false appears only
        // under ALL.
        val accounts = loadAccountsLight(languageCode, userInfo)
        return when (accountsFilterType) {
            AccountsFilterType.ALL -> accounts
            AccountsFilterType.CURRENT -> accounts.filter { it.isCurrent }
            AccountsFilterType.PREVIOUS -> accounts.filter { it.isPrior }
            AccountsFilterType.FUTURE -> accounts.filter { it.isFuture }
        }
    }

    // Every account, as the service lists them.
    suspend fun getAccounts(userInfo: UserInfo, languageCode: String): List<Account> =
        loadAccountsLight(languageCode, userInfo)

    suspend fun loadAccountsLight(languageCode: String, userInfo: UserInfo): List<Account> =
        apiService.getAccounts(languageCode, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    // The employee's dependents, as the accounts service lists them.
    suspend fun getDependents(userInfo: UserInfo, requestId: String): List<Dependent> =
        apiService.getDependents(requestId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    /**
     * Delegates to coveragePeriodInfo with the same arguments, so a null from the service reaches
     * the caller unchanged.
     */
    suspend fun getCoveragePeriod(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long,
        typeOptions: Int
    ): List<CoveragePeriodInfo>? = coveragePeriodInfo(requestId, tpaId, employerId, employeeId, flexKey, typeOptions)

    suspend fun coveragePeriodInfo(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long,
        typeOptions: Int
    ): List<CoveragePeriodInfo>? =
        apiService.coveragePeriodInfo(requestId, tpaId, employerId, employeeId, flexKey, typeOptions)

    /**
     * Returns the details for the one account identified by flexKey.
     */
    suspend fun getInvestmentDetails(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long
    ): ApiInvestmentDetails = apiService.getInvestmentDetails(requestId, tpaId, employerId, employeeId, flexKey)

    /**
     * Sends the enum constant's name as the value, so renaming a constant changes what the server
     * receives.
     */
    suspend fun setAutoPayment(languageCode: String, userInfo: UserInfo, account: Account, autoPaymentType: AutoPaymentType) =
        smaService.setAutoPayment(
            languageCode, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, autoPaymentType.name
        )

    /**
     * Sends the enum constant's name as the value, just as setAutoPayment does.
     */
    suspend fun setAutoReimbursement(
        languageCode: String,
        userInfo: UserInfo,
        account: Account,
        autoReimbursementType: AutoReimbursementType
    ) = smaService.setAutoReimbursement(
        languageCode, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, autoReimbursementType.name
    )

    /**
     * Passes optIn as given for the account's flexKey.
     */
    suspend fun setHighYieldOption(languageCode: String, userInfo: UserInfo, account: Account, optIn: Boolean) =
        highYieldService.updateHighYieldOption(
            languageCode, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexKey, optIn
        )
}
