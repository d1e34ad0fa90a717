/*
 * Shows the two-factor code-entry step during login, reading TwoFaViewModel and LoginViewModel,
 * both owned by the hosting activity. On resume it either goes to a pending operation or hands the
 * trimmed username and the current remember-me choice to the login activity so it can continue.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.signin.LoginViewModel
import app.mfa.callbacks.TwoFactorFragment
import app.profile.TwoFaViewModel
import app.util2.requireBaseActivity
import app.util2.requireLoginActivity
import app.util2.popBackStackTo
import app.util2.trimmedOrEmpty

class EnterCodeLoginFragment : TwoFactorFragment() {

    private val twoFaViewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val loginModel: LoginViewModel by lazy {
        e_2.l(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    // The same login view model as a Lazy, for the send button's listener (FragmentClickListener 28).
    @JvmField
    val loginViewModel: Lazy<LoginViewModel> = lazy { loginModel }

    override fun setupNavigation() {
        super.setupNavigation()
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }

    override fun getViewModel() = twoFaViewModel

    override fun navigateOnResume() {
        // The elvis branch runs whenever the let block yields null, and that includes
        // lastOperation being null. In that case, login proceeds instead of navigating.
        getViewModel().lastOperation?.let { action ->
            requireBaseActivity().navigateIfNew(action)
        } ?: requireLoginActivity().rememberUserAndProceed(loginModel.username.trimmedOrEmpty(), loginModel.rememberMe.get())
    }
}
