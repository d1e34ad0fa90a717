/*
 * Runs once as a coroutine body: when the captured flag is true, it calls navigateNext on the
 * sign-up employee fragment; when it is false, it does nothing. invoke builds a fresh instance
 * through create and runs invokeSuspend on it right away, and the body never suspends. The flag
 * and fragment are the only state, and both are copied into each new instance.
 */
package com.zenrador.fismobile.fragment.signup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment$onCreate$1$1", f = "SignUpEmployeeFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpEmployeeNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Decides whether the body does anything; create carries it unchanged to the new instance.
    public final boolean shouldNavigate;
    // The fragment whose navigateNext is called; it is kept by reference, not copied.
    public final SignUpEmployeeFragment fragment;

    public SignUpEmployeeNavigationCoroutine(boolean shouldNavigate, SignUpEmployeeFragment fragment, Continuation<? super SignUpEmployeeNavigationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.shouldNavigate = shouldNavigate;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ba.i_2.h(result);
        if (this.shouldNavigate) {
            // Static read whose value is not used.
            int defaultIndex = SignUpEmployeeFragment.DEFAULT_INDEX;
            // Called at most once per run, and only when the flag is true.
            this.fragment.navigateNext();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the captured flag and fragment move into the copy.
        return (Continuation<Unit>) (Continuation) new SignUpEmployeeNavigationCoroutine(this.shouldNavigate, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope but not otherwise used; invokeSuspend receives Unit
        // as its incoming result.
        return ((SignUpEmployeeNavigationCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
