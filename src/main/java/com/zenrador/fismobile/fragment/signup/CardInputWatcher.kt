/*
 * Keeps the card number on the first sign-up screen grouped in fours ("1234 5678 9012 3456") as
 * it is typed, and updates the check button after each change.
 */
package signupscreen

import android.text.Editable
import android.text.TextWatcher
import com.zenrador.fismobile.fragment.signup.SignUpFragment

class CardInputWatcher(private val fragment: SignUpFragment) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || formatting) return
        val grouped = s.filter { it.isDigit() }.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            // The replace calls this watcher again; the flag keeps that call from reformatting.
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
        fragment.updateSubmitEnabled()
    }
}
