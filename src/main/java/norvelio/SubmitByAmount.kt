/*
 * Reads the amount and bank account from the pay amount, builds a repayment request, converts it
 * to the API form and submits it for the user's ids.
 */
package norvelio

import com.zenrador.fismobile.repository.model.payment.RepaymentRequest
import com.zenrador.fismobile.repository.model.payment.toApiRepaymentRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Builds the [RepaymentRequest] from [payAmount] state and submits it
 * to the backend.
 */
internal suspend fun NorveLioViewModel.submitByAmount(userInfo: UserInfo) {
    val amount = payAmount.computeAmount()
    // !! throws when no account is set, as after loadPayFormData finds no match.
    val bankAccount = payAmount.bankAccount!!
    val request = RepaymentRequest(amount, bankAccount.bankAccountKey, bankAccount.bankAccountName)
    repaymentProvider.service.submit(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, request.toApiRepaymentRequest())
}
