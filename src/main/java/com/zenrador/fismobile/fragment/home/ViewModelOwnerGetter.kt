/*
 * Returns getActivity() of the fragment cast to FragmentActivity; the cast throws when that
 * activity is null.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uf.k_2

class ViewModelOwnerGetter(val fragment: Fragment) : k_2<FragmentActivity>(0), tf.a_2<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.getActivity() as FragmentActivity
    }
}
