/*
 * Holds the saved state of a suspended TwoFaViewModel.request2FAInternal call on the Kotlin
 * ContinuationImpl base. invokeSuspend records the outcome in result, sets the top bit of label
 * and re-enters request2FAInternal with this object as the continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "TwoFaViewModel.kt",
        l = {82, 93},
        m = "request2FAInternal",
        c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel"
)
public final class Request2FAContinuation extends ContinuationImpl {
    public TwoFaViewModel caller;

    public Object request;

    public int step;

    public Object result;

    public int label;

    public final TwoFaViewModel viewModel;

    public Request2FAContinuation(TwoFaViewModel viewModel, Continuation<? super Request2FAContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing the int sign bit marks label while keeping its lower bits as they were.
        this.label |= 0x80000000;
        return TwoFaViewModel.request2FAInternal(this.viewModel, null, null, 0, this);
    }
}
