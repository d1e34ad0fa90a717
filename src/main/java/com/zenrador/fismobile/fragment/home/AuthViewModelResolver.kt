/*
 * Produces a FindStoreViewModel on invoke by handing the fragment, FindStoreViewModel's class and
 * the StoreOwnerGetter to e_2.l; that getter yields the fragment's activity as a FragmentActivity.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import app.ila.FindStoreViewModel
import kotlinx.coroutines.sync.e_2
import uf.k_2
import uf.z_2

class AuthViewModelResolver(
                                    val fragment: Fragment,
                                    val storeOwnerGetter: StoreOwnerGetter) : k_2<FindStoreViewModel>(0), tf.a_2<FindStoreViewModel> {
    override fun invoke(): FindStoreViewModel {
        return e_2.l(fragment, z_2.a(FindStoreViewModel::class.java), storeOwnerGetter, null)
    }

}
