/*
 * LiveData observer shared by screens; kind selects what a new value does for its target.
 * 11: the notification center's data refreshes the count in its toolbar (CallbackObserver's
 * notification center branch does the work).
 * 13: the tax form delivery confirmation returns to the tax forms screen.
 */
package app.callbacks

import androidx.biometric.y_2
import androidx.lifecycle.Observer
import app.clicklistener.CallbackObserver
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.fragment.taxforms.TaxFormDeliveryConfirmation

class ObserverDispatcher(val kind: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            11 -> CallbackObserver(11, target as NotificationCenterFragment).onChanged(value)
            13 -> y_2.a(target as TaxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true)
        }
    }
}
