/*
 * Callback that ignores its numeric argument and acts on the TwoFactorVerificationFragment held in
 * viewModel. It first sends a result bundle with restartMfaFlow set to true, then navigates up
 * from that fragment. A null or non-Number argument still throws when unboxed.
 */
package app.mfa.callbacks;

import app.util2.ViewExtensionsKt;

import bundles.BundleBuilder;

import kotlin.Pair;

import functions.UnaryFunction;

import if_.b0_2;

import runtime.LambdaBase;

public final class RestartMfaFlowLambda extends LambdaBase implements UnaryFunction {
    public final TwoFactorVerificationFragment viewModel;

    public RestartMfaFlowLambda(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.viewModel = twoFactorVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();

        TwoFactorVerificationFragment twoFactorVerificationFragment = this.viewModel;
        twoFactorVerificationFragment.getClass();
        // The key string restartMfaFlow must match the one the receiving side reads; renaming it
        // on one side alone stops the restart from being seen.
        BundleBuilder.sendResult(BundleBuilder.bundleOf(new Pair<>("restartMfaFlow", true)), twoFactorVerificationFragment);
        ViewExtensionsKt.navigateUp(twoFactorVerificationFragment);
        return b0_2.a;
    }
}
