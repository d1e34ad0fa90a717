/*
 * Relays a selected Location to the locations view's onLocationClicked callback when one is set,
 * and always returns Unit.INSTANCE.
 */
package app.quanotix;

import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;

import functions.Callback2;

import runtime.Checks;
import runtime.LambdaBase;

public final class LocationClickHandler extends LambdaBase implements Callback2 {
    public final QuanoTixProviderLocationsView view;

    public LocationClickHandler(QuanoTixProviderLocationsView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Location p0 = (Location) obj;
        Checks.checkNotNullParameter(p0, "it");
        // Fetched on every call, so a callback assigned to the view after this handler was created
        // is still used; if none is set, the location is ignored.
        Callback2<Location, Unit> onLocationClicked = this.view.getOnLocationClicked();
        if (onLocationClicked != null) {
            onLocationClicked.invoke((p0));
        }
        return Unit.INSTANCE;
    }
}
