/*
 * Callback that ignores its numeric argument and navigates up from the
 * TwoFactorVerificationFragment held in the field named viewModel. A null or non-Number argument
 * still throws when unboxed.
 */
package app.mfa.callbacks;

import app.util2.ViewExtensionsKt;

import functions.UnaryFunction;

import if_.b0_2;

import runtime.LambdaBase;

public final class StateRefreshLambda extends LambdaBase implements UnaryFunction {
    public final TwoFactorVerificationFragment viewModel;

    public StateRefreshLambda(TwoFactorVerificationFragment twoFactorVerificationFragment) {
        super(1);
        this.viewModel = twoFactorVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ViewExtensionsKt.navigateUp(this.viewModel);
        return b0_2.a;
    }
}
