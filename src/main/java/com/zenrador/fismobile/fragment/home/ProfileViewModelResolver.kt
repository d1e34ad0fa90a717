/*
 * Produces a NorveLioViewModel on invoke by passing the fragment, NorveLioViewModel's class and the
 * OwnerActivityGetter, which yields its activity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import norvelio.NorveLioViewModel
import uf.k_2
import uf.z_2

class ProfileViewModelResolver(val fragment: Fragment,
                                      val ownerActivityGetter: OwnerActivityGetter) : k_2<NorveLioViewModel>(0), tf.a_2<NorveLioViewModel> {
    override fun invoke(): NorveLioViewModel {
        return e_2.l(fragment, z_2.a(NorveLioViewModel::class.java), ownerActivityGetter, null)
    }

}
