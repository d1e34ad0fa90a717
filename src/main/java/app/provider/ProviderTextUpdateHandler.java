/*
 * Callback that casts its one argument to String and passes it to ProviderDetailsFragment.setText
 * for the held fragment; a null argument survives the cast unchanged.
 */
package app.provider;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

public final class ProviderTextUpdateHandler extends k_2 implements l_2 {

    public final ProviderDetailsFragment fragment;

    public ProviderTextUpdateHandler(ProviderDetailsFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderDetailsFragment.setText(this.fragment, (String) obj);
        return b0_2.a;
    }
}
