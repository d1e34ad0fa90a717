/*
 * Frame for RepaymentProvider.repaymentHistory. When resumed, it stores the delivered value, flags
 * itself as a resumption and calls repaymentHistory again, so execution continues after the one
 * suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {84}, m = "repaymentHistory")
public final class RepaymentHistoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RepaymentProvider provider;

    public RepaymentHistoryContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentHistoryContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = repaymentProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag uses the sign bit so the state stays in the low bits, which turns label 1 into
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.repaymentHistory(null, null, null, null, this);
    }
}
