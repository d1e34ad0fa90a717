/*
 * Requests the repayment authorization text for an amount, using a fresh request id, the user's
 * ids and the bank account name, then unquotes it.
 */
package norvelio

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadAuthText(info: UserInfo, amount: Double): String {
    return repaymentProvider.repaymentService.authText(
            RequestIdGenerator.generate(),
            info.tpaId,
            info.employerId,
            info.employeeId,
            payAmount.bankAccount?.bankAccountName.orEmpty(),
            amount
    ).unquote()
}
