/*
 * The online repayment of a balance due, through the payment service (read as service and as
 * repaymentService): the balance alert, the bank accounts a repayment can come from, and the
 * history of repayments.
 */
package app.repository

import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory

class RepaymentProvider(val service: PaymentService) {

    val repaymentService: PaymentService
        get() = service

    suspend fun fetchBalanceAlert(requestId: String, tpaId: String, employerId: String, employeeId: String): BalanceAlert =
        service.balanceAlert(requestId, tpaId, employerId, employeeId)

    suspend fun getAccounts(requestId: String, tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        bankAccounts(requestId, tpaId, employerId, employeeId)

    suspend fun bankAccounts(requestId: String, tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        service.bankAccounts(requestId, tpaId, employerId, employeeId)

    suspend fun fetchHistory(requestId: String, tpaId: String, employerId: String, employeeId: String): List<RepaymentHistory> =
        repaymentHistory(requestId, tpaId, employerId, employeeId)

    suspend fun repaymentHistory(requestId: String, tpaId: String, employerId: String, employeeId: String): List<RepaymentHistory> =
        service.repaymentHistory(requestId, tpaId, employerId, employeeId)
}
