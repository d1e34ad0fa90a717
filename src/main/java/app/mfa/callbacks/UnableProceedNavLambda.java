/*
 * Stateless callback shared through INSTANCE. It applies
 * setPopUpTo(two_factor_select_code_delivery_fragment, true) to the navigation builder it
 * receives; TwoFactorClickListener passes it when leaving for the unable-to-proceed screen.
 */
package app.mfa.callbacks;

import com.igoe.fismobile.R;

import functions.UnaryFunction;

import if_.b0_2;

import androidx.navigation.NavOptions;

import runtime.Checks;
import runtime.LambdaBase;

public final class UnableProceedNavLambda extends LambdaBase implements UnaryFunction {
    public static final UnableProceedNavLambda INSTANCE = new UnableProceedNavLambda();

    public UnableProceedNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null builder is rejected by the not-null check, and any other type fails the cast.
        NavOptions.Builder navOptions = (NavOptions.Builder) obj;
        Checks.checkNotNullParameter(navOptions, "builder");
        navOptions.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return b0_2.a;
    }
}
