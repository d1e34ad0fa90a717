/*
 * Continuation frame for TransactionsProvider.futureRecurringPayments. On resumption it stores the
 * delivered value and calls the method again with itself, so execution continues after the one
 * suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {93}, m = "futureRecurringPayments")
public final class FutureRecurringPaymentsContinuation extends ContinuationImpl {
    // The low bits hold the state index, and the sign bit, set in invokeSuspend, marks a resumed
    // frame.
    public int label;
    public Object result;
    public final TransactionsProvider provider;

    public FutureRecurringPaymentsContinuation(TransactionsProvider transactionsProvider, Continuation<? super FutureRecurringPaymentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = transactionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.futureRecurringPayments(null, null, null, null, this);
    }
}
