/*
 * Lets HsaRepository.getContributionAccounts suspend once and resume. The frame records which
 * state to continue from, the value delivered on resumption and one saved string, then hands
 * itself back to the method.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for HsaRepository.getContributionAccounts.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {34}, m = "getBankAccounts")
public final class ParticipantBankAccountsContinuation extends ContinuationImpl {
    // A string kept across the suspension for use once getContributionAccounts resumes.
    public String savedValue;
    public int label;
    public Object result;
    public final HsaRepository provider;

    public ParticipantBankAccountsContinuation(HsaRepository participantHsaProvider, Continuation<? super ParticipantBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells a resumed frame apart from a fresh call while keeping the state, so
        // label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getContributionAccounts(null, null, null, null, null, this);
    }
}
