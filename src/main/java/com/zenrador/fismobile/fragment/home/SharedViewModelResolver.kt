/*
 * Produces a NotificationCenterViewModel on invoke: it computes the fragment's lifecycleScope,
 * takes the fragment's requireActivity() result, and passes both, with the view model's class and
 * two nulls, to Koin's Scope.getViewModel.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.scope.lifecycleScope
import app.notifications.NotificationCenterViewModel
import uf.k_2
import uf.z_2

class SharedViewModelResolver(val fragment: Fragment) : k_2<NotificationCenterViewModel>(0), tf.a_2<NotificationCenterViewModel> {
    override fun invoke(): NotificationCenterViewModel {
        val fragmentScope = fragment.lifecycleScope
        val owner = fragment.requireActivity()
        return fragmentScope.getViewModel(owner, z_2.a(NotificationCenterViewModel::class.java), null, null)
    }
}
