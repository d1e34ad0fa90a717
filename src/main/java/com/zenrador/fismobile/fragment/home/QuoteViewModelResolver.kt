/*
 * Produces an OnBoardingViewModel on invoke by handing the fragment, OnBoardingViewModel's class and the ViewModelOwnerGetter,
 * which returns the fragment's activity as a FragmentActivity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel
import uf.k_2
import uf.z_2

class QuoteViewModelResolver(
                                    val fragment: Fragment,
                                    val viewModelOwnerGetter: ViewModelOwnerGetter) : k_2<OnBoardingViewModel>(0), tf.a_2<OnBoardingViewModel> {
    override fun invoke(): OnBoardingViewModel {
        return e_2.l(fragment, z_2.a(OnBoardingViewModel::class.java), viewModelOwnerGetter, null)
    }

}
