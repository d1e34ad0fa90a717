/*
 * Resumption frame for RepaymentProvider.bankAccounts, keeping its state index and the awaited
 * result so the call continues after its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {70}, m = "bankAccounts")
public final class RepaymentBankAccountsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RepaymentProvider provider;

    public RepaymentBankAccountsContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentBankAccountsContinuation> continuation) {
        // The caller's continuation becomes the completion that receives the final value of
        // bankAccounts.
        super((Continuation) continuation);
        this.provider = repaymentProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this frame carries state into the re-entry, because the four ordinary arguments are
        // null.
        return this.provider.bankAccounts(null, null, null, null, this);
    }
}
