/*
 * When invoked, ignores its argument and passes a bundle with restartMfaFlow=true, together with
 * the fragment, to BundleBuilder.sendResult. It then calls popBackStackTo with the
 * opportunity_2fa_select_code_delivery_fragment id, the fragment and true, so the flag is handled
 * before that call.
 */
package app.opportunities.ui;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;

import bundles.BundleBuilder;

import app.util2.ViewExtensionsKt;

import com.igoe.fismobile.R;

public final class OpportunityEnterCodeRestartLambda extends uf.k_2 implements tf.l_2 {

    public final OpportunityEnterCodeFragment fragment;

    public OpportunityEnterCodeRestartLambda(OpportunityEnterCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object p1) {
        BundleBuilder.sendResult(BundleBuilder.bundleOf(new kotlin.Pair<>("restartMfaFlow", Boolean.TRUE)), fragment);
        ViewExtensionsKt.popBackStackTo(R.id.opportunity_2fa_select_code_delivery_fragment, fragment, true);
        return if_.b0_2.a;
    }
}
