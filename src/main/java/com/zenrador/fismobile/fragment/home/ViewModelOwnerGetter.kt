/*
 * Returns getActivity() of the fragment cast to r_2; the cast throws when that activity is null.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.p_2
import androidx.fragment.app.r_2
import uf.k_2

class ViewModelOwnerGetter(val fragment: p_2) : k_2<r_2>(0), tf.a_2<r_2> {
    override fun invoke(): r_2 {
        return fragment.getActivity() as r_2
    }
}
