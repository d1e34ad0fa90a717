/*
 * A shared, stateless callback with the same body as EnterCodeNavigateLambda: it casts its
 * argument to f0_2.a_2 and calls b with two_factor_select_code_delivery_fragment, true and false.
 */
package app.opportunities.ui;

import u1.f0_2;

import com.igoe.fismobile.R;

public final class SelectCodeNavigateLambda extends uf.k_2 implements tf.l_2 {
    public static final SelectCodeNavigateLambda INSTANCE = new SelectCodeNavigateLambda();

    public SelectCodeNavigateLambda() {
        super(1);
    }

    public final Object invoke(Object p1) {
        f0_2.a_2 builder = (f0_2.a_2) p1;
        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return if_.b0_2.a;
    }
}
