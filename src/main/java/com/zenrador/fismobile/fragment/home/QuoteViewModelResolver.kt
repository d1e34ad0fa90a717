/*
 * Produces a d_2 on invoke by handing the fragment, d_2's class and the ViewModelOwnerGetter,
 * which returns the fragment's activity as a FragmentActivity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import onboarding.d_2
import uf.k_2
import uf.z_2

class QuoteViewModelResolver(
                                    val fragment: Fragment,
                                    val viewModelOwnerGetter: ViewModelOwnerGetter) : k_2<d_2>(0), tf.a_2<d_2> {
    override fun invoke(): d_2 {
        return e_2.l(fragment, z_2.a(d_2::class.java), viewModelOwnerGetter, null)
    }

}
