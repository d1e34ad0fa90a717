/*
 * Keyboard show and hide events of the main screen, built with an index and the activity as
 * ActivityMain does: while the keyboard is open the bottom bar is hidden, and once it closes the
 * bar comes back unless the activity keeps it hidden (bottomBarHidden).
 */
package callbacks

import android.view.View
import com.zenrador.fismobile.activity.ActivityMain
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class KeyboardListener(private val kind: Int, private val activity: ActivityMain) :
    KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(isOpen: Boolean) {
        activity.binding?.bottomBar?.visibility =
            if (isOpen || activity.bottomBarHidden) View.GONE else View.VISIBLE
    }
}
