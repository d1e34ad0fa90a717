/*
 * LiveData observer shared by screens; kind selects what a new value does for its target.
 * 11: the notification center's data refreshes the count in its toolbar (CallbackObserver's
 * notification center branch does the work).
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.clicklistener.CallbackObserver
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

class ObserverDispatcher(val kind: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            11 -> CallbackObserver(11, target as NotificationCenterFragment).onChanged(value)
        }
    }
}
