/*
 * Frame for TransactionsProvider.transactionsDetails. Besides the state index and the resume
 * value, it keeps a second TransactionsProvider reference, savedProvider, that survives the one
 * suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {59}, m = "transactionsDetails")
public final class TransactionsDetailsContinuation extends ContinuationImpl {
    // This field is separate from the final provider field, and this class never sets it, so its
    // value depends on transactionsDetails.
    public TransactionsProvider savedProvider;
    public int label;
    public Object result;
    public final TransactionsProvider provider;

    public TransactionsDetailsContinuation(TransactionsProvider transactionsProvider, Continuation<? super TransactionsDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = transactionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.transactionsDetails(null, null, this);
    }
}
