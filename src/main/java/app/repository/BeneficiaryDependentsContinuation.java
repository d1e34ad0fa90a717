/*
 * Continuation frame that lets ViewBeneficiariesProvider.dependents suspend once and later resume
 * where it stopped, keeping the state index and the awaited result between the two entries.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {88}, m = "dependents")
public final class BeneficiaryDependentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewBeneficiariesProvider provider;

    public BeneficiaryDependentsContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super BeneficiaryDependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = viewBeneficiariesProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and leaves the state in the low bits, so label 1 becomes
        // 1 | 0x80000000 = -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, null, this);
    }
}
