/*
 * Returns the fragment's activity as a FragmentActivity; a null activity makes the non-null cast
 * throw.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uf.k_2

class ActivityOwnerProvider(val fragment: Fragment) : k_2<FragmentActivity>(0), tf.a_2<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.getActivity() as FragmentActivity
    }
}
