/*
 * A callback that ignores its argument, passes a bundle with restartMfaFlow=true and the fragment
 * to BundleBuilder.sendResult, and then calls navigateUp. The bundle step always runs before
 * navigating up.
 */
package app.opportunities.ui;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import bundles.BundleBuilder;

import app.util2.ViewExtensionsKt;

public final class SelectCodeDeliveryRestartLambda extends uf.k_2 implements tf.l_2 {

    public final OpportunitySelectCodeDeliveryFragment fragment;

    public SelectCodeDeliveryRestartLambda(OpportunitySelectCodeDeliveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object p1) {
        BundleBuilder.sendResult(BundleBuilder.bundleOf(new kotlin.Pair<>("restartMfaFlow", Boolean.TRUE)), fragment);
        ViewExtensionsKt.navigateUp(fragment);
        return if_.b0_2.a;
    }
}
