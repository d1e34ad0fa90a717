/*
 * What a tap on a bill-pay payment row does: a list of scheduled payments hands the payment to
 * scheduledClick (nothing happens when it is unset), any other list hands it to immediateClick.
 * DispatchClickListener2 reads it for every tapped row.
 */
package billpay

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment

class BillPayLoadingState(
    val isScheduled: Boolean,
    val immediateClick: (FutureRecurringPayment) -> Unit,
    val scheduledClick: ((FutureRecurringPayment) -> Unit)? = null
)
