/*
 * Builds and returns a new a0_2 instance each time it is invoked.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.a0_2
import uf.k_2

object LiveDataFactory : k_2<a0_2<Any>>(0), tf.a_2<a0_2<Any>> {
    override fun invoke(): a0_2<Any> {
        return a0_2()
    }
}
