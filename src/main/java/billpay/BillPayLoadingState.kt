/*
 * State of a bill-pay row: whether its payment is scheduled, and what a click on it does, one
 * action for scheduled payments (optional) and one for payments made at once.
 */
package billpay

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment

class BillPayLoadingState(
    val isScheduled: Boolean,
    val immediateClick: (FutureRecurringPayment) -> Unit,
    val scheduledClick: ((FutureRecurringPayment) -> Unit)? = null
)
