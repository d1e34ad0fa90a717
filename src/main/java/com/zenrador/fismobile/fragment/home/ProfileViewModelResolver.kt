/*
 * Produces an r6.a_2 on invoke by passing the fragment, r6.a_2's class and the
 * OwnerActivityGetter, which yields its activity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import uf.k_2
import uf.z_2

class ProfileViewModelResolver(val fragment: Fragment,
                                      val ownerActivityGetter: OwnerActivityGetter) : k_2<r6.a_2>(0), tf.a_2<r6.a_2> {
    override fun invoke(): r6.a_2 {
        return e_2.l(fragment, z_2.a(r6.a_2::class.java), ownerActivityGetter, null)
    }

}
