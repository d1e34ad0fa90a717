/*
 * Requests the confirmation text for the amount payAmount computes from its current mode, using a
 * fresh request id and the user's ids, then unquotes it.
 */
package norvelio

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadConfirmationText(userInfo: UserInfo): String {
    return repaymentProvider.repaymentService.confirmationText(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            payAmount.computeAmount()
    ).unquote()
}
