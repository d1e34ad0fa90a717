/*
 * Keeps a suspended LoginProvider.masterQuestion call alive. The label records the state to
 * continue from, and result holds the value delivered when the awaited step finishes.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {103}, m = "masterQuestion")
public final class MasterQuestionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginProvider provider;

    public MasterQuestionContinuation(LoginProvider loginProvider, Continuation<? super MasterQuestionContinuation> continuation) {
        // The caller's continuation is the completion, so a value that masterQuestion returns
        // after resumption is forwarded to it.
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.masterQuestion(null, this);
    }
}
