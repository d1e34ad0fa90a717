/*
 * The participant's account activity through the employee activity service: the current items,
 * and the items of earlier plan years for accounts that were re-associated. accountsRepository
 * is the one the activity screens read their accounts from.
 */
package repository.continuations

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.service.ApiEmployeeActivityService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.user.UserInfo

class AccountActivityRepository(
    val accountsRepository: AccountsRepository,
    val service: ApiEmployeeActivityService
) {
    suspend fun getAccountActivity(
        requestId: String,
        userInfo: UserInfo,
        loginSessionExpired: Boolean,
        includeBalanceDue: Boolean
    ): List<AccountActivityItem> = service.getAccountActivity(
        requestId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, loginSessionExpired, includeBalanceDue
    )

    /**
     * One request per re-associated account, in the order given; the items of all of them in one
     * list, newest first.
     */
    suspend fun getHistoricalActivity(
        requestId: String,
        userInfo: UserInfo,
        accounts: List<Pair<Account, List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>>>,
        count: Int
    ): List<AccountActivityItem> = accounts.flatMap { (_, reassociated) ->
        reassociated.mapNotNull { it.flexAcctId }.flatMap { flexAccountId ->
            service.getHistoricalActivity(
                requestId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId, count
            )
        }
    }.sortedByDescending { it.sortedDisplayDate }
}
