/*
 * Single shared navigation callback, reached via INSTANCE, that calls setPopUpTo with
 * two_factor_select_code_delivery_fragment and true on whatever builder it is handed.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import androidx.navigation.NavOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class PopToDeliveryFragmentLambda extends LambdaBase implements UnaryFunction {
    public static final PopToDeliveryFragmentLambda INSTANCE = new PopToDeliveryFragmentLambda();

    public PopToDeliveryFragmentLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing anything but a non-null NavOptions.Builder throws here, from the cast or
        // from the not-null check.
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return b0_2.a;
    }
}
