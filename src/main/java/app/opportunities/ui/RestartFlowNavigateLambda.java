/*
 * Another shared, stateless callback whose body matches EnterCodeNavigateLambda and
 * SelectCodeNavigateLambda: it casts its argument to NavOptions.Builder, then calls
 * setPopUpTo(two_factor_select_code_delivery_fragment, true).
 */
package app.opportunities.ui;

import androidx.navigation.NavOptions;

import com.igoe.fismobile.R;

public final class RestartFlowNavigateLambda extends uf.k_2 implements tf.l_2 {

    public static final RestartFlowNavigateLambda INSTANCE = new RestartFlowNavigateLambda();

    public RestartFlowNavigateLambda() {
        super(1);
    }

    public final Object invoke(Object p1) {
        NavOptions.Builder builder = (NavOptions.Builder) p1;
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return if_.b0_2.a;
    }
}
