/*
 * A callback that holds an OpportunitySelectCodeDeliveryFragment, ignores its argument and calls
 * navigateUp on that fragment. Unlike SelectCodeDeliveryRestartLambda, it passes no restartMfaFlow
 * bundle first.
 */
package app.opportunities.ui;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import app.util2.ViewExtensionsKt;

public final class SelectCodeDeliveryRetryLambda extends uf.k_2 implements tf.l_2 {

    public final OpportunitySelectCodeDeliveryFragment fragment;

    public SelectCodeDeliveryRetryLambda(OpportunitySelectCodeDeliveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object p1) {
        ViewExtensionsKt.navigateUp(fragment);
        return if_.b0_2.a;
    }
}
