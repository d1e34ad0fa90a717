/*
 * Frame that carries a suspended PharmacyProvider.searchPharmacies call across its one suspension
 * point, keeping the state index and the resume value.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = {13}, m = "searchPharmacies")
public final class SearchPharmaciesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PharmacyProvider provider;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, Continuation<? super SearchPharmaciesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = pharmacyProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes this frame along with placeholder arguments: null for the three
        // references and 0 for the two numeric ones.
        return this.provider.searchPharmacies(null, null, 0, null, 0, this);
    }
}
