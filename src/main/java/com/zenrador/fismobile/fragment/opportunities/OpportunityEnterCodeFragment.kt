/*
 * The two-factor code-entry step of the opportunities flow (update an email, phone or withdrawal
 * account from an opportunity). The TwoFaViewModel and the LoginViewModel are owned by the hosting
 * activity; the login one is read lazily by the send button (FragmentClickListener 14) to tell the
 * password-recovery modes apart. Once the code is accepted it goes on to the operation that asked
 * for it, popping the code-delivery step off the back stack.
 */
package com.zenrador.fismobile.fragment.opportunities

import androidx.lifecycle.ViewModelStoreOwner
import app.mfa.callbacks.TwoFactorFragment
import app.profile.TwoFaViewModel
import app.signin.LoginViewModel
import app.util2.requireBaseActivity
import app.util2.popBackStackTo
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

class OpportunityEnterCodeFragment : TwoFactorFragment() {

    private val twoFaViewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    @JvmField
    val loginViewModel: Lazy<LoginViewModel> = lazy {
        e_2.l(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun setupNavigation() {
        super.setupNavigation()
        popBackStackTo(R.id.opportunity_2fa_select_code_delivery_fragment, this, true)
    }

    override fun getViewModel() = twoFaViewModel

    override fun navigateOnResume() {
        getViewModel().lastOperation?.let { action ->
            requireBaseActivity().navigateIfNew(action) { builder ->
                builder.setPopUpTo(R.id.opportunity_2fa_select_code_delivery_fragment, true)
            }
        }
    }
}
