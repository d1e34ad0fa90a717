/*
 * Runs once as a coroutine body: when the captured flag is true, it fetches the sign-up fragment's
 * SignUpViewModel and starts the employee search again. It does this by calling the view model's
 * searchResults.loadInScope with a scope from y_2.g and a new SignUpLaunchBlock. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, so the body itself never suspends.
 * Any follow-on work happens in the launched block, not here.
 */
package com.zenrador.fismobile.fragment.signup;

import androidx.biometric.y_2;

import app.signup.SignUpLaunchBlock;
import app.signup.SignUpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.signup.SignUpFragment$onCreate$1$1", f = "SignUpFragment.kt", l = {}, m = "invokeSuspend")
public final class SignUpNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied into each new instance by create; when false, no view model is fetched and nothing is
    // launched.
    public final boolean shouldNavigate;
    public final SignUpFragment fragment;

    public SignUpNavigationCoroutine(boolean shouldNavigate, SignUpFragment fragment, Continuation<? super SignUpNavigationCoroutine> completion) {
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
            boolean unableToRegister = SignUpFragment.unableToRegister;
            SignUpViewModel viewModel = this.fragment.getViewModel();
            // A null view model makes throw null raise NullPointerException, so registration never
            // starts with a missing view model.
            if (viewModel == null) {
                throw null;
            }
            CoroutineScope scope = y_2.g(viewModel);
            // The block is built with the same view model, then given
            // to the search stream together with the view model's scope.
            SignUpLaunchBlock block = new SignUpLaunchBlock(viewModel);
            viewModel.searchResults.loadInScope(scope, block);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance keeps the same flag and fragment.
        return (Continuation<Unit>) (Continuation) new SignUpNavigationCoroutine(this.shouldNavigate, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope but not otherwise used; invokeSuspend receives Unit
        // as its incoming result.
        return ((SignUpNavigationCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
