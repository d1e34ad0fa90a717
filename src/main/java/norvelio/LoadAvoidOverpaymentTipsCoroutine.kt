/*
 * Requests the avoid-overpayment text for the user's ids under a fresh request id and turns the
 * response into a string with toString, not unquote.
 */
package norvelio

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

private suspend fun NorveLioViewModel.loadAvoidOverpaymentTips(userInfo: UserInfo): String {
    return repaymentProvider.repaymentService.avoidOverpaymentText(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
    ).toString()
}
