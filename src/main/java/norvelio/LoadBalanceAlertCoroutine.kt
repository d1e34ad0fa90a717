/*
 * Loads the balance alert only when the NorveLio feature is enabled, otherwise null, and copies
 * its balance due into the view model.
 */
package norvelio

import app.coroutines.CardRequestType
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadBalanceAlert(info: UserInfo): BalanceAlert? {
    if (!participant.isEnabled(CardRequestType.NorveLio)) {
        return null
    }
    val result = repaymentProvider.fetchBalanceAlert(
            RequestIdGenerator.generate(),
            info.tpaId,
            info.employerId,
            info.employeeId
    )
    return result.apply {
        // The label picks the view model's balanceDue, since the alert has a field of the same
        // name.
        this@loadBalanceAlert.balanceDue = this.balanceDue
    }
}
