/*
 * Resumption frame for MfaAuthProvider.smsAuth, keeping its state index and the awaited result so
 * the call resumes after its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {72}, m = "smsAuth")
public final class SmsAuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MfaAuthProvider provider;

    public SmsAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super SmsAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption and the low bits keep the state, so label 1 becomes 1
        // | 0x80000000 = -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.smsAuth(null, null, this);
    }
}
