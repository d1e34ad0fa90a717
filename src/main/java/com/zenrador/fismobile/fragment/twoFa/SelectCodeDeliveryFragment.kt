/*
 * Records which channel, SMS or email, the user picked for the verification code, then moves on to
 * the enter-code action. It uses a TwoFaViewModel owned by the hosting activity.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.biometric.y_2
import androidx.lifecycle.ViewModelStoreOwner
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.mfa.callbacks.TwoFactorVerificationFragment
import app.profile.TwoFaViewModel
import app.signup.VerificationMethod

/**
 * Lets the user choose how to receive the verification code.
 */
class SelectCodeDeliveryFragment : TwoFactorVerificationFragment() {

    private val twoFaViewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override val viewModel get() = twoFaViewModel

    override fun selectDeliveryMethod(verificationType: VerificationMethod) {
        // Any method other than SMS or EMAIL throws IllegalArgumentException before any state
        // changes.
        require(verificationType in arrayOf(VerificationMethod.SMS, VerificationMethod.EMAIL)) { "Invalid VerificationType $verificationType" }
        // The choice is stored before navigating, so it is already set when the enter-code
        // destination is reached.
        viewModel.twoFaObservable.previousMethod = verificationType
        y_2.a(this).navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
