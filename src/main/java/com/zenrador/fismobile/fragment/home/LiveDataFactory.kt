/*
 * Builds and returns a new MutableLiveData instance each time it is invoked.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.MutableLiveData
import uf.k_2

object LiveDataFactory : k_2<MutableLiveData<Any>>(0), tf.a_2<MutableLiveData<Any>> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
