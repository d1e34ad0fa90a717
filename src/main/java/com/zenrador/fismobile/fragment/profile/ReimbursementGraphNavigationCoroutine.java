/*
 * Runs once as a coroutine body: when the captured flag is true, it asks the fragment's
 * TwoFaViewModel for a 2FA update and passes the edit-profile reimbursement graph id; when it is
 * false, it does nothing. invoke makes a fresh instance through create and runs invokeSuspend on
 * that instance at once. The body never suspends, so every run ends by returning Unit.INSTANCE.
 */
package com.zenrador.fismobile.fragment.profile;

import app.profile.TwoFaViewModel;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ReimbursementGraphNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set at construction and copied into each new instance by create; when false, the body skips
    // all work.
    public final boolean shouldNavigate;
    // Held so the body can reach the fragment's paymentViewModel$delegate; create passes the same
    // fragment on to the copy.
    public final EditProfileFragment fragment;

    public ReimbursementGraphNavigationCoroutine(boolean shouldNavigate, EditProfileFragment fragment, Continuation<? super ReimbursementGraphNavigationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.shouldNavigate = shouldNavigate;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ba.i_2.h(result);
        // The view model comes from the fragment's lazily held delegate, and its only argument is
        // the reimbursement graph id. So a true flag always produces exactly one request2faUpdate
        // call per run.
        if (this.shouldNavigate) {
            // Static read whose value is not used.
            int defaultIndex = EditProfileFragment.DEFAULT_INDEX;
            ((TwoFaViewModel) this.fragment.paymentViewModel$delegate.getValue()).request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies both captured values into a new instance bound to the given completion; the value
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new ReimbursementGraphNavigationCoroutine(this.shouldNavigate, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope but not otherwise used, and invokeSuspend receives
        // Unit as its incoming result.
        return ((ReimbursementGraphNavigationCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
