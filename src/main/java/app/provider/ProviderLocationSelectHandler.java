/*
 * Callback that casts its one argument to Location, passes it to j_2.f under the label "it", then
 * calls ProviderDetailsFragment.setLocation with the held fragment and that location.
 */
package app.provider;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;

import if_.b0_2;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class ProviderLocationSelectHandler extends k_2 implements l_2 {

    public final ProviderDetailsFragment fragment;

    public ProviderLocationSelectHandler(ProviderDetailsFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Location argument fails here with ClassCastException.
        Location location = (Location) obj;
        j_2.f(location, "it");
        ProviderDetailsFragment.setLocation(this.fragment, location);
        return b0_2.a;
    }
}
