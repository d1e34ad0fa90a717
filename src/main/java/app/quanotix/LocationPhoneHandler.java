/*
 * Forwards a phone string from the provider-locations view to that view's phone-click callback
 * when one is set; a null string is passed along without a check.
 */
package app.quanotix;

import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;

import kotlin.Unit;

import functions.Callback2;

import runtime.LambdaBase;

public final class LocationPhoneHandler extends LambdaBase implements Callback2 {
    public final QuanoTixProviderLocationsView view;

    public LocationPhoneHandler(QuanoTixProviderLocationsView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // Read at call time, so a later assignment on the view is honoured.
        Callback2<String, Unit> onPhoneClicked = this.view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(p0);
        }
        return Unit.INSTANCE;
    }
}
