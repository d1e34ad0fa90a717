/*
 * Resumption frame for MfaAuthProvider.otpAuth, keeping the state index and the awaited result so
 * the call can carry on after its single suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {80}, m = "otpAuth")
public final class OtpAuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MfaAuthProvider provider;

    public OtpAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super OtpAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return means otpAuth suspended again. Any other value finishes
        // this frame and resumes its completion.
        return this.provider.otpAuth(null, null, this);
    }
}
