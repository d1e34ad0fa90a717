/*
 * Resumption frame for DependentsProvider.dependents, keeping its state index and awaited result
 * so the call can continue after its one suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = {41}, m = "dependents")
public final class DependentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DependentsProvider provider;

    public DependentsContinuation(DependentsProvider dependentsProvider, Continuation<? super DependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = dependentsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters dependents with null for the four ordinary arguments, so the state it resumes
        // with comes from this frame.
        return this.provider.dependents(null, null, null, null, this);
    }
}
