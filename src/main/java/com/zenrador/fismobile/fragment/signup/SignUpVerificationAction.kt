/*
 * Restarts registration after the server dropped the sign-up session while a verification code
 * was being sent (the OK of the restart dialog on SignUpVerificationFragment). The form is
 * cleared and the back stack returns to the first sign-up screen. It runs once the screen is
 * started again, so the navigation never happens while the fragment is stopped.
 */
package app.verification

import androidx.navigation.fragment.findNavController
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import kotlinx.coroutines.CoroutineScope

class SignUpVerificationAction(private val fragment: SignUpVerificationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.signUpForm.clearInputs()
        fragment.findNavController().popBackStack(R.id.sign_up_fragment, false)
    }
}
