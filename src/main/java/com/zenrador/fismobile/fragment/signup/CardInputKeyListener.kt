/*
 * The enter key in the card number of the first sign-up screen: it presses the check button when
 * that is enabled, so the search can start from the keyboard.
 */
package signupscreen

import android.view.KeyEvent
import android.view.View
import com.zenrador.fismobile.fragment.signup.SignUpFragment

class CardInputKeyListener(private val fragment: SignUpFragment) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event?.action != KeyEvent.ACTION_UP) return false
        val button = fragment.binding?.etUserIdCheckBtn ?: return false
        if (button.isEnabled) button.performClick()
        return true
    }
}
