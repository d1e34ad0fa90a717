/*
 * Continuation object for OpportunityRepository.loadSummaryInSession, holding the resumed result
 * and state label between suspensions.
 */
package repository.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * DebugMetadata ties this continuation to loadSummaryInSession in OpportunityRepository, for
 * coroutine debugging tools.
 */
@DebugMetadata(
    c = "com.zenrador.fismobile.repository.repository.OpportunityRepository",
    f = "OpportunityRepository.kt",
    l = 47,
    m = "loadSummaryInSession"
)
public final class LoadSummaryInSessionContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public OpportunityRepository repository;
	public final OpportunityRepository owner;

	public LoadSummaryInSessionContinuation(final OpportunityRepository owner, final Continuation<? super LoadSummaryInSessionContinuation> completion) {
		super((Continuation) completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit of label, keeping the lower bits. It then calls back into the final
		// owner, not the mutable repository field, passing null for both value arguments.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadSummaryInSession(null, null, this);
	}
}
