/*
 * Continuation object for AccountsRepository.loadAccountsLight. It keeps the resumed result, the
 * state label, and two fields this code never writes: a UserInfo and a second repository
 * reference.
 */
package repository.continuations;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * DebugMetadata ties this continuation to loadAccountsLight in AccountsRepository, for coroutine
 * debugging tools.
 */
@DebugMetadata(
    c = "com.zenrador.fismobile.repository.repository.AccountsRepository",
    f = "AccountsRepository.kt",
    l = 42,
    m = "loadAccountsLight"
)
public final class LoadAccountsLightContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public UserInfo userInfo;
	public final AccountsRepository repository;
	public AccountsRepository accountsRepository;

	public LoadAccountsLightContinuation(final AccountsRepository repository, final Continuation<? super LoadAccountsLightContinuation> completion) {
		super((Continuation) completion);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the sign bit of label without touching its lower bits. It then re-enters
		// loadAccountsLight through the final repository field, with null for both value arguments
		// and this as the continuation.
		this.label |= Integer.MIN_VALUE;
		return this.repository.loadAccountsLight(null, null, this);
	}
}
