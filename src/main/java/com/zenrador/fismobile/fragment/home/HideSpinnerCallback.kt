/*
 * Turns hideSpinner() on a BaseFragment into a no-argument callable; invoke casts the bound
 * receiver to BaseFragment, then calls hideSpinner.
 */
package com.zenrador.fismobile.fragment.home

import app.clicklistener.BaseFragment
import uf.i_2

class HideSpinnerCallback(receiver: BaseFragment<*>) : i_2(0, receiver, BaseFragment::class.java, "hideSpinner", "hideSpinner()V", 0), tf.a_2<Unit> {
    override fun invoke() {
        val fragment = boundReceiver as BaseFragment<*>
        fragment.hideSpinner()
    }
}
