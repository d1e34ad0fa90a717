/*
 * Click handling for UnableToRegisterFragment's buttons, chosen by action: 0 closes the screen,
 * 1 writes an email to the contact-us address, and any other action (retry) goes back to the
 * first sign-up screen so registration can start again; when that screen is not on the back
 * stack, retry also just closes the screen.
 */
package signupui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment

class RegisterClickListener(
    private val fragment: UnableToRegisterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                val address = fragment.getString(R.string.contact_us_email)
                fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
            }
            else -> {
                if (!fragment.findNavController().popBackStack(R.id.sign_up_fragment, false)) {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
