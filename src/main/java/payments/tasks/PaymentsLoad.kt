/*
 * Loads the user's future recurring payments from the owner's payment service, passing a newly
 * generated request id and the tpa, employer and employee ids taken from the user info on each
 * invocation.
 */
package payments.tasks

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class PaymentsLoad(
    private val owner: BillPayListViewModel,
) : suspend (UserInfo, CoroutineScope) -> List<FutureRecurringPayment> {
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): List<FutureRecurringPayment> =
        owner.paymentsRepository.paymentService.getPayments(RequestIdGenerator.generate(), info.tpaId, info.employerId, info.employeeId)
}
