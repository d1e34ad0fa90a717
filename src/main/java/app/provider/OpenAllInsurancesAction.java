/*
 * No-argument callback that calls ViewExtensionsKt.navigateUnlessCurrent to take the held provider
 * details fragment to the all_insurances_fragment destination, with no arguments and no
 * navigation extras.
 */
package app.provider;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.igoe.fismobile.R;

import if_.b0_2;

import app.util2.ViewExtensionsKt;

import tf.a_2;

import uf.k_2;

public final class OpenAllInsurancesAction extends k_2 implements a_2 {

    public final ProviderDetailsFragment fragment;

    public OpenAllInsurancesAction(ProviderDetailsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewExtensionsKt.navigateUnlessCurrent(
                this.fragment,
                R.id.all_insurances_fragment,
                null,
                null
        );
        return b0_2.a;
    }
}
