/*
 * Resumption frame for RegistrationProvider.employers, keeping the state index and the awaited
 * result across the method's one suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = {40}, m = "employers")
public final class EmployersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RegistrationProvider provider;

    public EmployersContinuation(RegistrationProvider registrationProvider, Continuation<? super EmployersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = registrationProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Either the awaited value or a wrapped failure, as delivered by the library's resumeWith.
        this.result = obj;
        // The sign bit is added to the state, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.employers(null, null, this);
    }
}
