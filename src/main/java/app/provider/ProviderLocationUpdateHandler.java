/*
 * Callback that casts its one argument to Location, passes it to j_2.f labelled "it", and then
 * hands it with the held fragment to ProviderDetailsFragment.setLocation.
 */
package app.provider;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import if_.b0_2;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class ProviderLocationUpdateHandler extends k_2 implements l_2 {

    public final ProviderDetailsFragment fragment;

    public ProviderLocationUpdateHandler(ProviderDetailsFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Location throws ClassCastException here, before setLocation
        // is reached.
        Location location = (Location) obj;
        j_2.f(location, "it");
        ProviderDetailsFragment.setLocation(this.fragment, location);
        return b0_2.a;
    }
}
