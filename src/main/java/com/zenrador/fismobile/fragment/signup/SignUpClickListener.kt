/*
 * Taps on the first sign-up screen, by mode: 0 is the check button, which searches for the
 * employee the form identifies (SignUpLaunchBlock on searchResults, whose observer in
 * SignUpFragment picks the next screen); any other mode is the back button, which leaves sign-up.
 */
package signupscreen

import android.view.View
import androidx.biometric.y_2
import app.signup.SignUpLaunchBlock
import app.util2.ensureNetworkAvailable
import app.util2.navigateUp
import app.util2.requireBaseActivity
import com.zenrador.fismobile.fragment.signup.SignUpFragment

class SignUpClickListener(private val fragment: SignUpFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (mode != 0) {
            navigateUp(fragment)
            return
        }
        if (!fragment.requireContext().ensureNetworkAvailable()) return
        fragment.requireBaseActivity().hideKeyboard()
        val viewModel = fragment.viewModel
        viewModel.searchResults.loadInScope(y_2.g(viewModel), SignUpLaunchBlock(viewModel))
    }
}
