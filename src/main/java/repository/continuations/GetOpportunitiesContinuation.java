/*
 * Continuation object for OpportunityRepository.getOpportunities. It stores the resumed value and
 * label, and has public fields that nothing here writes: two Objects, a callback and a repository.
 */
package repository.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

/**
 * DebugMetadata links this continuation to the getOpportunities method and its source file, for
 * coroutine debugging tools.
 */
@DebugMetadata(
    c = "com.zenrador.fismobile.repository.repository.OpportunityRepository",
    f = "OpportunityRepository.kt",
    l = {59, 66},
    m = "getOpportunities"
)
public final class GetOpportunitiesContinuation extends ContinuationImpl {
	public Object value;
	public int label;
	public Object IdAndResponseHashMap, activeOpportunityIdGetter;
	public Function1 callback;
	public OpportunityRepository repository;
	// The final owner is the repository that invokeSuspend calls back into. The mutable repository
	// field is separate, and nothing here sets it.
	public final OpportunityRepository owner;

	public GetOpportunitiesContinuation(final OpportunityRepository owner, final Continuation<? super GetOpportunitiesContinuation> completion) {
		super((Continuation) completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		this.value = value;
		// Keeps the lower bits of label, sets its sign bit, and re-enters getOpportunities with
		// null for all four value arguments.
		this.label |= Integer.MIN_VALUE;
		return this.owner.getOpportunities(null, null, null, null, this);
	}
}
