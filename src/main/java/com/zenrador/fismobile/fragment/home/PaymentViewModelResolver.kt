/*
 * Produces an f0_2 on invoke by passing the fragment, f0_2's class and the ActivityOwnerProvider,
 * which yields the fragment's activity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import uf.k_2
import uf.z_2
import app.profile.f0_2

class PaymentViewModelResolver(val fragment: Fragment,
                                        val activityOwnerProvider: ActivityOwnerProvider) : k_2<f0_2>(0), tf.a_2<f0_2> {
    override fun invoke(): f0_2 {
        return e_2.l(fragment, z_2.a(f0_2::class.java), activityOwnerProvider, null)
    }
}
