/*
 * Frame that suspends and resumes FormsDocumentsProvider.documents across its single suspension
 * point, storing the state index and the value delivered on resume.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FormsDocumentsProvider", f = "FormsDocumentsProvider.kt", l = {8}, m = "documents")
public final class DocumentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FormsDocumentsProvider provider;

    public DocumentsContinuation(FormsDocumentsProvider formsDocumentsProvider, Continuation<? super DocumentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = formsDocumentsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A return of the library's COROUTINE_SUSPENDED marker means documents suspended again.
        // Any other value completes this frame and is passed to its completion.
        return this.provider.documents(null, null, this);
    }
}
