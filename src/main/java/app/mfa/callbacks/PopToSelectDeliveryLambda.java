/*
 * Shared single-instance callback that pops the navigation options back to
 * two_factor_select_code_delivery_fragment, passing true, and then returns b0_2.a.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import androidx.navigation.NavOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class PopToSelectDeliveryLambda extends LambdaBase implements UnaryFunction {
    public static final PopToSelectDeliveryLambda INSTANCE = new PopToSelectDeliveryLambda();

    public PopToSelectDeliveryLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null NavOptions.Builder; otherwise the cast or the
        // not-null check throws before popUpTo runs.
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return b0_2.a;
    }
}
