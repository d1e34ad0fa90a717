/*
 * Resumption frame for CommunicationsProvider.getCommunications: it stores the state index and the
 * value delivered on resume, so the call can continue after its one suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = {18}, m = "getCommunications")
public final class CommunicationsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CommunicationsProvider provider;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, Continuation<? super CommunicationsContinuation> continuation) {
        // The caller's continuation becomes this frame's completion, so the value
        // getCommunications finally returns is handed on to it.
        super((Continuation) continuation);
        this.provider = communicationsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getCommunications(null, null, null, null, false, false, this);
    }
}
