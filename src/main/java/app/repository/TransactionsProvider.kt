/*
 * The reads of the transactions service: every transaction of the user, the claim lines of a
 * flex claim, and the recurring payments. PaymentSource answers the transaction screens through
 * it.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.sma_service.ApiTransactionsServiceGateway
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo

class TransactionsProvider(
    val service: ApiTransactionsService,
    val gateway: ApiTransactionsServiceGateway
) {
    suspend fun transactionsDetails(languageCode: String, userInfo: UserInfo): List<Transaction> =
        service.transactionsDetails(languageCode, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)

    suspend fun fxClaimLines(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        claimId: String
    ): List<ReimbursementDetails> = service.fxClaimLines(requestId, tpaId, employerId, employeeId, claimId)

    suspend fun futureRecurringPayments(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ): List<FutureRecurringPayment> = service.futureRecurringPayments(requestId, tpaId, employerId, employeeId)
}
