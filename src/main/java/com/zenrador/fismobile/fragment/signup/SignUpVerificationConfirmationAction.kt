/*
 * Restarts registration after the server dropped the sign-up session while a verification code
 * was being checked (the OK of the restart dialog on SignUpVerificationConfirmationFragment), as
 * SignUpVerificationAction does for sending one: the form is cleared and the back stack returns
 * to the first sign-up screen once the screen is started again.
 */
package app.verification

import androidx.navigation.fragment.findNavController
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import kotlinx.coroutines.CoroutineScope

class SignUpVerificationConfirmationAction(private val fragment: SignUpVerificationConfirmationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.signUpForm.clearInputs()
        fragment.findNavController().popBackStack(R.id.sign_up_fragment, false)
    }
}
