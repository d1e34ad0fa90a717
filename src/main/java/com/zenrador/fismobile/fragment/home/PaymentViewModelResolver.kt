/*
 * Produces a ProfileViewModel on invoke by passing the fragment, ProfileViewModel's class and the ActivityOwnerProvider,
 * which yields the fragment's activity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import uf.k_2
import uf.z_2
import app.profile.ProfileViewModel

class PaymentViewModelResolver(val fragment: Fragment,
                                        val activityOwnerProvider: ActivityOwnerProvider) : k_2<ProfileViewModel>(0), tf.a_2<ProfileViewModel> {
    override fun invoke(): ProfileViewModel {
        return e_2.l(fragment, z_2.a(ProfileViewModel::class.java), activityOwnerProvider, null)
    }
}
