/*
 * A check box listener whose action picks the screen it serves: 1 is the "add card details" box
 * of the first sign-up screen, where ticking or clearing it changes which fields the check button
 * needs (a cleared box also empties the card number).
 */
package listeners

import android.widget.CompoundButton
import com.zenrador.fismobile.fragment.signup.SignUpFragment

class CheckedChangeHandler(private val action: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (action == 1) {
            val fragment = target as SignUpFragment
            if (!isChecked) fragment.viewModel.signUpForm.emailField.value.set(null)
            fragment.updateSubmitEnabled()
        }
    }
}
