/*
 * Supplies an AccountService on invoke by passing callbacks to e_2.k, then calling get with
 * AccountService's class and no qualifier or parameters.
 */
package com.zenrador.fismobile.fragment.home

import android.content.ComponentCallbacks
import kotlinx.coroutines.sync.e_2
import app.login.AccountService
import uf.k_2
import uf.z_2

class KoinDependencyResolver(val callbacks: ComponentCallbacks) : k_2<AccountService>(0), tf.a_2<AccountService> {
    override fun invoke(): AccountService {
        return e_2.k(callbacks).get(z_2.a(AccountService::class.java), null, null)
    }
}
