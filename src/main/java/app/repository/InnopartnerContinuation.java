/*
 * Resumption frame for LoginProvider.innopartner: it saves the state index and the value delivered
 * on resume, so the call continues after its one suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {109}, m = "innopartner")
public final class InnopartnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginProvider provider;

    public InnopartnerContinuation(LoginProvider loginProvider, Continuation<? super InnopartnerContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame while the low bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.innopartner(null, null, null, this);
    }
}
