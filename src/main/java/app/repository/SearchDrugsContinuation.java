/*
 * Resumption frame for DrugsProvider.searchDrugs, storing the state index and the value delivered
 * on resume across its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = {12}, m = "searchDrugs")
public final class SearchDrugsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DrugsProvider provider;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, Continuation<? super SearchDrugsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = drugsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Either the awaited value or a wrapped failure, as passed in by the library's resumeWith.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return means searchDrugs has suspended again.
        return this.provider.searchDrugs(null, null, this);
    }
}
