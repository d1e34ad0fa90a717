/*
 * A shared, stateless callback with the same body as EnterCodeNavigateLambda: it casts its
 * argument to NavOptions.Builder and calls setPopUpTo with two_factor_select_code_delivery_fragment and true.
 */
package app.opportunities.ui;

import androidx.navigation.NavOptions;

import com.igoe.fismobile.R;

public final class SelectCodeNavigateLambda extends uf.k_2 implements tf.l_2 {
    public static final SelectCodeNavigateLambda INSTANCE = new SelectCodeNavigateLambda();

    public SelectCodeNavigateLambda() {
        super(1);
    }

    public final Object invoke(Object p1) {
        NavOptions.Builder builder = (NavOptions.Builder) p1;
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true);
        return if_.b0_2.a;
    }
}
