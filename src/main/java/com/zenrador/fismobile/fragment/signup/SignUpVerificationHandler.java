/*
 * Ignores the integer it receives and hands a new SignUpVerificationAction, holding the fragment,
 * to b on the object c0_2.f returns for that fragment.
 */
package com.zenrador.fismobile.fragment.signup;

import app.verification.SignUpVerificationAction;

import ba.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignUpVerificationHandler extends Lambda implements Function1 {
    public final SignUpVerificationFragment fragment;

    public SignUpVerificationHandler(SignUpVerificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        // Static read whose value is not used.
        int initialState = SignUpVerificationFragment.INITIAL_STATE;
        SignUpVerificationFragment fragment = this.fragment;
        // getClass here only forces a null check: a null fragment throws NullPointerException
        // before any action is built.
        fragment.getClass();
        // One new action per call.
        c0_2.f(fragment).launchWhenStarted(new SignUpVerificationAction(fragment));
        return Unit.INSTANCE;
    }
}
