/*
 * Returns the fragment's activity cast to r_2; if getActivity() returns null, the non-null cast
 * throws.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.p_2
import androidx.fragment.app.r_2
import uf.k_2

class ActivityOwnerGetter(val fragment: p_2) : k_2<r_2>(0), tf.a_2<r_2> {
    override fun invoke(): r_2 {
        return fragment.getActivity() as r_2
    }
}
