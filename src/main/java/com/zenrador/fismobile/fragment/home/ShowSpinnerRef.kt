/*
 * Wraps showSpinner() on a BaseFragment as a no-argument callable; each invoke casts the bound
 * receiver to BaseFragment and calls it.
 */
package com.zenrador.fismobile.fragment.home

import app.clicklistener.BaseFragment
import uf.i_2

class ShowSpinnerRef(receiver: BaseFragment<*>) : i_2(0, receiver, BaseFragment::class.java, "showSpinner", "showSpinner()V", 0), tf.a_2<Unit> {
    override fun invoke() {
        val fragment = boundReceiver as BaseFragment<*>
        fragment.showSpinner()
    }
}
