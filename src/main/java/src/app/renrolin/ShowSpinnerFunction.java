/*
 * Wraps a BaseFragment as a no-argument callable whose invoke casts the bound receiver to
 * BaseFragment and calls showSpinner on it.
 */
package app.renrolin;

import if_.b0_2;

import app.clicklistener.BaseFragment;

import tf.a_2;

import uf.i_2;

public final class ShowSpinnerFunction extends i_2 implements a_2 {
    public ShowSpinnerFunction(BaseFragment fragment) {
        super(0, fragment, BaseFragment.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseFragment) getBoundReceiver()).showSpinner();
        return b0_2.a;
    }
}
