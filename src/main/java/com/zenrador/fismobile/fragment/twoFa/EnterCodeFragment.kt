/*
 * Shows the two-factor code-entry step outside of login, with a TwoFaViewModel created lazily and
 * owned by the hosting activity. On resume it goes to the view model's pending operation, if there
 * is one.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.mfa.callbacks.TwoFactorFragment
import app.profile.TwoFaViewModel
import app.util2.requireBaseActivity
import app.util2.popBackStackTo

class EnterCodeFragment : TwoFactorFragment() {

    private val twoFaViewModel: TwoFaViewModel by lazy {
        e_2.l(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun setupNavigation() {
        super.setupNavigation()
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }

    override fun getViewModel() = twoFaViewModel

    override fun navigateOnResume() {
        getViewModel().lastOperation?.let { action ->
            if (!getViewModel().mfaPending) {
                requireBaseActivity()
                    .navigateIfNew(action) { builder -> builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true) }
            } else {
                getViewModel().mfaPending = false
                requireBaseActivity().navigateIfNew(action)
            }
        }
    }
}
