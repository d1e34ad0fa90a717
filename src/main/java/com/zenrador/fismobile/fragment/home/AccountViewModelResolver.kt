/*
 * Produces an AccountViewModel on invoke by passing the owner, AccountViewModel's class and
 * CurrentFilterProvider, which supplies the CURRENT filter value, to a1_2.e.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.LifecycleOwner
import c1.a1_2
import app.viewmodel.account.AccountViewModel
import uf.k_2
import uf.z_2

class AccountViewModelResolver(val owner: LifecycleOwner, val currentFilterProvider: CurrentFilterProvider) : k_2<AccountViewModel>(0), tf.a_2<AccountViewModel> {
    override fun invoke(): AccountViewModel {
        return a1_2.e(owner, z_2.a(AccountViewModel::class.java), currentFilterProvider)
    }

}
