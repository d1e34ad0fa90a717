/*
 * The online repayment start screen. Its pay button (FragmentClickListener 6) starts a payment of
 * the whole balance due on the pay screen. The repayment view model is shared with the hosting
 * activity, as on the pay screens.
 */
package com.zenrador.fismobile.fragment.norvelio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.sync.e_2
import norvelio.NorveLioViewModel

class NorveLioFragment : Fragment() {

    // View model shared with the hosting activity
    val viewModel: NorveLioViewModel by lazy {
        e_2.l(this, NorveLioViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
}
