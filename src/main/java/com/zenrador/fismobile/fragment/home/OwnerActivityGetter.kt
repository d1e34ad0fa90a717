/*
 * Gives back the fragment's activity cast to FragmentActivity; a null activity makes this cast
 * throw.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uf.k_2

class OwnerActivityGetter(val fragment: Fragment) : k_2<FragmentActivity>(0), tf.a_2<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.getActivity() as FragmentActivity
    }
}
