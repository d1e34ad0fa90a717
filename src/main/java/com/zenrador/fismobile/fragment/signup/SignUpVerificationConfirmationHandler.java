/*
 * Ignores the integer it receives and hands a new SignUpVerificationConfirmationAction, holding
 * the fragment, to b on the object c0_2.f returns for that fragment.
 */
package com.zenrador.fismobile.fragment.signup;

import app.verification.SignUpVerificationConfirmationAction;

import ba.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignUpVerificationConfirmationHandler extends Lambda implements Function1 {
    public final SignUpVerificationConfirmationFragment fragment;

    public SignUpVerificationConfirmationHandler(SignUpVerificationConfirmationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        // Static read whose value is not used.
        int initialState = SignUpVerificationConfirmationFragment.INITIAL_STATE;
        SignUpVerificationConfirmationFragment fragment = this.fragment;
        // getClass serves only as a null check; a null fragment throws NullPointerException here,
        // before c0_2.f runs.
        fragment.getClass();
        // A new action is built for every call, so repeated invocations each pass their own
        // action.
        c0_2.f(fragment).launchWhenStarted(new SignUpVerificationConfirmationAction(fragment));
        return Unit.INSTANCE;
    }
}
