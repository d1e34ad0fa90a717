/*
 * Plain ViewModel base with the same Koin wiring as the application variant. The root scope is
 * captured at construction, and AccountService is resolved from it lazily, once per view model.
 * Subclasses reach the service through getService and build EventFlow or UserAwareLoadableRequest
 * objects bound to it.
 */
package app.viewmodel.user;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.scope.Scope;

import app.login.AccountService;

public abstract class KoinBaseViewModel extends ViewModel implements KoinComponent {

	public final Lazy koinService;

	@Override
	public final Koin getKoin() {
		// Throws IllegalStateException before Koin starts. The constructor calls this,
		// so subclasses fail to construct before Koin starts.
		return KoinContextHandler.INSTANCE.get();
	}

	public final AccountService getService() {
		return (AccountService)this.koinService.getValue();
	}

	public final <T> EventFlow<T> createSource() {
		return new EventFlow<>(this.getService());
	}

	/**
	 * Like createSource, this returns a new object on each call and triggers the service lookup on
	 * first use.
	 */
	public final <T> UserAwareLoadableRequest<T> createTargetStore() {
		return new UserAwareLoadableRequest<>(this.getService());
	}

	public KoinBaseViewModel() {
		final Scope scope = this.getKoin().get_scopeRegistry().getRootScope();
		this.koinService = LazyKt.lazy(new AccountServiceGetter(scope));
	}

	public final class AccountServiceGetter extends Lambda implements Function0 {
		private final Scope scope;

		AccountServiceGetter(Scope scope) {
			super(0);
			this.scope = scope;
		}

		@Override
		public final Object invoke() {
			// Asks the scope for AccountService with no qualifier and no parameters. The cast in
			// getService depends on this returning that type.
			KClass serviceClass = Reflection.getOrCreateKotlinClass(AccountService.class);
			return this.scope.get(serviceClass, null, null);
		}
	}
}
