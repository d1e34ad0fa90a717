/*
 * Holds a suspended getContributions call on ContributionsProvider. invokeSuspend records what the
 * awaited step produced and calls back in with this frame, so execution continues after the single
 * suspension point.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption frame for ContributionsProvider.getContributions.
 */
@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = {43}, m = "contributions")
public final class ContributionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContributionsProvider provider;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, Continuation<? super ContributionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = contributionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getContributions to continue from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the frame is a placeholder (null or 0L), so real state reaches
        // this call only through the frame or the provider.
        return this.provider.getContributions(null, null, null, null, 0L, this);
    }
}
