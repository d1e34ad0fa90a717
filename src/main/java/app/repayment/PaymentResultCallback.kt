/*
 * What the online repayment pay screen does once the amount to pay is accepted: it moves on to the
 * preview, passing on the screen's balance-due payment flag.
 */
package app.repayment

import androidx.core.os.bundleOf
import app.util2.navigateUnlessCurrent
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment

class PaymentResultCallback(private val fragment: NorveLioPayFragment) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        navigateUnlessCurrent(
            fragment,
            R.id.online_repayment_pay_preview_fragment,
            bundleOf("balanceDuePaymentStatus" to fragment.args.balanceDuePaymentStatus)
        )
    }
}
