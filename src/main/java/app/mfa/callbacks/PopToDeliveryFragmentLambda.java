/*
 * Single shared navigation callback, reached via INSTANCE, that calls popUpTo with
 * two_factor_select_code_delivery_fragment, true and false on whatever builder it is handed.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import navigation.NavigationOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class PopToDeliveryFragmentLambda extends LambdaBase implements UnaryFunction {
    public static final PopToDeliveryFragmentLambda INSTANCE = new PopToDeliveryFragmentLambda();

    public PopToDeliveryFragmentLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing anything but a non-null NavigationOptions.Builder throws here, from the cast or
        // from the not-null check.
        NavigationOptions.Builder navOptions = (NavigationOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.popUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
        return b0_2.a;
    }
}
