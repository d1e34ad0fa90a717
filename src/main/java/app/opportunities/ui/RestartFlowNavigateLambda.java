/*
 * Another shared, stateless callback whose body matches EnterCodeNavigateLambda and
 * SelectCodeNavigateLambda: it casts its argument to f0_2.a_2, then calls
 * b(two_factor_select_code_delivery_fragment, true, false).
 */
package app.opportunities.ui;

import u1.f0_2;

import com.igoe.fismobile.R;

public final class RestartFlowNavigateLambda extends uf.k_2 implements tf.l_2 {

    public static final RestartFlowNavigateLambda INSTANCE = new RestartFlowNavigateLambda();

    public RestartFlowNavigateLambda() {
        super(1);
    }

    public final Object invoke(Object p1) {
        f0_2.a_2 builder = (f0_2.a_2) p1;
        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return if_.b0_2.a;
    }
}
