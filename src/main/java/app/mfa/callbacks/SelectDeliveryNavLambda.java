/*
 * Shared, stateless navigation-options callback reached through INSTANCE. It calls popUpTo on the
 * given builder with two_factor_select_code_delivery_fragment, true and false, and returns b0_2.a.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import navigation.NavigationOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class SelectDeliveryNavLambda extends LambdaBase implements UnaryFunction {
    public static final SelectDeliveryNavLambda INSTANCE = new SelectDeliveryNavLambda();

    public SelectDeliveryNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NavigationOptions.Builder fails this cast; a null one fails
        // the not-null check.
        NavigationOptions.Builder navOptions = (NavigationOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.popUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
        return b0_2.a;
    }
}
