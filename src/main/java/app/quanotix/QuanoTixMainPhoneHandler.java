/*
 * Forwards a tapped phone string to the tile view's current phone-click callback, and returns
 * Unit.INSTANCE either way.
 */
package app.quanotix;

import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;

import kotlin.Unit;

import functions.Callback2;

import runtime.LambdaBase;

public final class QuanoTixMainPhoneHandler extends LambdaBase implements Callback2 {
    public final QuanoTixMainTileView view;

    public QuanoTixMainPhoneHandler(QuanoTixMainTileView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // The callback is read on every call, not at construction, so one assigned to the view
        // later still takes effect; if none is set, the string is dropped.
        Callback2<String, Unit> onPhoneClicked = this.view.getOnPhoneClicked();
        if (onPhoneClicked != null) {
            onPhoneClicked.invoke(p0);
        }
        return Unit.INSTANCE;
    }
}
