/*
 * Continuation object for AccountsRepository.coveragePeriodInfo, holding the value it resumes with
 * and the state label between suspensions.
 */
package repository.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * DebugMetadata records the class, file and method this continuation belongs to, for coroutine
 * debugging tools.
 */
@DebugMetadata(
    c = "com.zenrador.fismobile.repository.repository.AccountsRepository",
    f = "AccountsRepository.kt",
    l = 748,
    m = "coveragePeriodInfo"
)
public final class CoveragePeriodInfoContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AccountsRepository repository;

	public CoveragePeriodInfoContinuation(final AccountsRepository repository, final Continuation<? super CoveragePeriodInfoContinuation> completion) {
		super((Continuation) completion);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit while keeping the lower bits of label. It then re-enters
		// coveragePeriodInfo with null or zero for every value argument and this object as the
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return this.repository.coveragePeriodInfo(null, null, null, null, 0L, 0, this);
	}
}
