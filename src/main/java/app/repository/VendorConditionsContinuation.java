/*
 * Resumption frame for ConditionsProvider.getVendorConditions, holding the state index and the
 * value delivered on resume across its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = {24}, m = "getVendorConditions")
public final class VendorConditionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConditionsProvider provider;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, Continuation<? super VendorConditionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = conditionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return parks the coroutine again. Any other value completes this
        // frame and is passed to its completion.
        return this.provider.getVendorConditions(null, this);
    }
}
