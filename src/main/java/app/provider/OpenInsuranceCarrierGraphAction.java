/*
 * No-argument callback that calls ViewExtensionsKt.navigateUnlessCurrent to take the held provider
 * details fragment to the insurance_carrier_graph destination, with no arguments and no
 * navigation extras.
 */
package app.provider;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.igoe.fismobile.R;

import if_.b0_2;

import app.util2.ViewExtensionsKt;

import tf.a_2;

import uf.k_2;

public final class OpenInsuranceCarrierGraphAction extends k_2 implements a_2 {

    public final ProviderDetailsFragment fragment;

    public OpenInsuranceCarrierGraphAction(ProviderDetailsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewExtensionsKt.navigateUnlessCurrent(
                this.fragment,
                R.id.insurance_carrier_graph,
                null,
                null
        );
        return b0_2.a;
    }
}
