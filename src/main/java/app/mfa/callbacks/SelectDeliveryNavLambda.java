/*
 * Shared, stateless navigation-options callback reached through INSTANCE. It calls setPopUpTo on the
 * given builder with two_factor_select_code_delivery_fragment and true, and returns b0_2.a.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import androidx.navigation.NavOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class SelectDeliveryNavLambda extends LambdaBase implements UnaryFunction {
    public static final SelectDeliveryNavLambda INSTANCE = new SelectDeliveryNavLambda();

    public SelectDeliveryNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NavOptions.Builder fails this cast; a null one fails
        // the not-null check.
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return b0_2.a;
    }
}
