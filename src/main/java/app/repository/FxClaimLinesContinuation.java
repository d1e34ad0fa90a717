/*
 * Frame holding a suspended TransactionsProvider.fxClaimLines call, with the state index and
 * resume value it needs to continue after its one suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {36}, m = "fxClaimLines")
public final class FxClaimLinesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransactionsProvider provider;

    public FxClaimLinesContinuation(TransactionsProvider transactionsProvider, Continuation<? super FxClaimLinesContinuation> continuation) {
        // The caller's continuation is this frame's completion, so when fxClaimLines finishes, its
        // value resumes the caller.
        super((Continuation) continuation);
        this.provider = transactionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.fxClaimLines(null, null, null, null, null, this);
    }
}
