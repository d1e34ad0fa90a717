/*
 * One-argument callback that ignores the number it receives and calls onFragmentResult on the
 * fragment given at construction. A null or non-Number argument still throws when unboxed.
 */
package app.mfa.callbacks;

import functions.UnaryFunction;

import if_.b0_2;

import runtime.LambdaBase;

public final class FragmentCallbackLambda extends LambdaBase implements UnaryFunction {
    public final TwoFactorFragment fragment;

    public FragmentCallbackLambda(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.fragment = twoFactorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.onFragmentResult();
        return b0_2.a;
    }
}
