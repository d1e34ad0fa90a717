/*
 * A shared, stateless callback that casts its argument to f0_2.a_2 and calls b with
 * two_factor_select_code_delivery_fragment, true and false; OpportunityEnterCodeClickListener
 * passes it to navigateWithBuilder.
 */
package app.opportunities.ui;

import u1.f0_2;

import com.igoe.fismobile.R;

public final class EnterCodeNavigateLambda extends uf.k_2 implements tf.l_2 {
    public static final EnterCodeNavigateLambda INSTANCE = new EnterCodeNavigateLambda();

    public EnterCodeNavigateLambda() {
        super(1);
    }

    public final Object invoke(Object p1) {
        f0_2.a_2 builder = (f0_2.a_2) p1;
        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return if_.b0_2.a;
    }
}
