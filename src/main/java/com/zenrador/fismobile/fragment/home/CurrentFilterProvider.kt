/*
 * Supplies, on every invoke, the value e_2.o returns for the CURRENT accounts filter type.
 */
package com.zenrador.fismobile.fragment.home

import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import kotlinx.coroutines.sync.e_2
import uf.k_2

object CurrentFilterProvider : k_2<Any>(0), tf.a_2<Any> {
    override fun invoke(): Any {
        return e_2.o(AccountsFilterType.CURRENT)
    }
}
