/*
 * Holds the screen state for a list of future recurring payments and cancels a chosen one.
 * paymentsState carries the payment list and actionState carries cancel results, while user info
 * and session restore are lazily computed on first access.
 */
package payments.tasks

import androidx.lifecycle.viewModelScope
import app.viewmodel.user.EventFlow
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import retrofit2.Call
import repository.continuations.PaymentGateway

public class BillPayListViewModel(
    public val paymentsRepository: PaymentGateway,
) : KoinBaseViewModel() {
    /**
     * getUserInfo() runs only once, on first access; later reads return the same result.
     */
    public val paymentsLazy =
        lazy {
            getService().getUserInfo()
        }

    public val paymentsState: EventFlow<List<FutureRecurringPayment>> = createSource()

    public val refreshLazy: Lazy<Unit> =
        lazy {
            getService().restoreSession()
        }
    public var selectedPayment: FutureRecurringPayment? = null
    public val actionState: EventFlow<Unit> = createSource()

    public fun cancelPayment(payment: FutureRecurringPayment) {
        // A payment without a taskScheduleKey cannot be cancelled, so the method returns without
        // touching actionState.
        val taskId = payment.taskScheduleKey ?: return
        // The cancel request runs synchronously through Retrofit's execute() inside the block,
        // using the user info that loadInScopeWithUser provides.
        actionState.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            this.paymentsRepository.paymentService.cancelPayment(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                taskId.toInt(),
            ).execute()
        }
    }
}
