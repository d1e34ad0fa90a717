/*
 * Carries a suspended HsaRepository.getDataPartners call across its one suspension point, keeping
 * the state index and the delivered result until the call resumes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption frame for HsaRepository.getDataPartners.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {22}, m = "getDataPartners")
public final class DataPartnersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HsaRepository provider;

    public DataPartnersContinuation(HsaRepository participantHsaProvider, Continuation<? super DataPartnersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value or failure passed on resumption, which getDataPartners reads once it
        // re-enters.
        this.result = obj;
        // The sign bit is set and the state stays below it, so a frame at label 1 is re-entered
        // with label -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getDataPartners(null, null, null, null, this);
    }
}
