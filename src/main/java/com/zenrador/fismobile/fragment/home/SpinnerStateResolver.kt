/*
 * Produces an EmployeeViewModel on invoke by passing the fragment, EmployeeViewModel's class and
 * the ActivityOwnerGetter, which yields the fragment's activity, to e_2.l.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.sync.e_2
import app.viewmodel.user.EmployeeViewModel
import uf.k_2
import uf.z_2

class SpinnerStateResolver(val fragment: Fragment,
                                   val activityOwnerGetter: ActivityOwnerGetter) : k_2<EmployeeViewModel>(0), tf.a_2<EmployeeViewModel> {
    override fun invoke(): EmployeeViewModel {
        return e_2.l(fragment, z_2.a(EmployeeViewModel::class.java), activityOwnerGetter, null)
    }
}
