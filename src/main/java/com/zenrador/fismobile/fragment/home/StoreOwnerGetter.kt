/*
 * Returns the fragment's activity cast to FragmentActivity; when getActivity() is null the cast
 * throws.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uf.k_2

class StoreOwnerGetter(val fragment: Fragment) : k_2<FragmentActivity>(0), tf.a_2<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.getActivity() as FragmentActivity
    }
}
