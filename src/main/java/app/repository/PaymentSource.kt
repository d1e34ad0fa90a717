/*
 * The transactions of the transaction screens: the user's list, one account's list, what a
 * transaction's details add, and marking activity items paid. service is handed to callers that
 * make their own transaction calls.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.ApiTransactionsServiceGateway
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

class PaymentSource(
    val service: ApiTransactionsService,
    val gateway: ApiTransactionsServiceGateway
) {
    private val provider = TransactionsProvider(service, gateway)

    suspend fun fetchTransactionList(languageCode: String, userInfo: UserInfo?): List<Transaction> =
        provider.transactionsDetails(languageCode, requireNotNull(userInfo))

    suspend fun fetchTransactions(languageCode: String, userInfo: UserInfo?, account: Account): List<Transaction> =
        fetchTransactionList(languageCode, userInfo).filter { it.accountFlexKey == account.flexKey }

    suspend fun fetchAdditionalInfo(languageCode: String, userInfo: UserInfo?, transaction: Transaction): TransactionAdditionalInfo {
        val user = requireNotNull(userInfo)
        return service.additionalInfo(languageCode, user.tpaId, user.employerId, user.employeeId, transaction.transactionId)
    }

    // True when the server changed every item.
    suspend fun markAsPaid(userInfo: UserInfo, items: List<AccountActivityItem>): Boolean =
        gateway.markAsPaid(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            items.map { mapOf("transactionKey" to it._transactionKey, "seqNumber" to it.seqNumber) }
        )
}
