package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption frame for FaqProvider.getFaqs.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = {8}, m = "faq")
public final class FaqContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FaqProvider provider;

    public FaqContinuation(FaqProvider faqProvider, Continuation<? super FaqContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = faqProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The awaited outcome, read by getFaqs after resuming.
        this.result = obj;
        // The sign bit lets getFaqs recognise this frame on re-entry and continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getFaqs(null, null, null, this);
    }
}
