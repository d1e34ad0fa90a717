/*
 * AndroidViewModel base that resolves AccountService from Koin's root scope and wraps it in
 * EventFlow instances. The constructor fetches the root scope right away, so getKoin must succeed
 * while a subclass is being built. The service lookup itself waits until getService is first
 * called, and the Lazy then caches it for the life of the view model.
 */
package app.viewmodel.user;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.scope.Scope;

import app.login.AccountService;

public abstract class KoinApplicationViewModel extends AndroidViewModel implements KoinComponent {
	public final Lazy koinService;

	@Override
	public final Koin getKoin() {
		return KoinContextHandler.INSTANCE.get();
	}

	public final AccountService getService() {
		return (AccountService)this.koinService.getValue();
	}

	/**
	 * Each call returns a new EventFlow, and the first call triggers the service lookup if it has
	 * not yet run.
	 */
	public final <T> EventFlow<T> createSource() {
		return new EventFlow<>(this.getService());
	}

	public KoinApplicationViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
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
			KClass serviceClass = Reflection.getOrCreateKotlinClass(AccountService.class);
			return this.scope.get(serviceClass, null, null);
		}
	}
}
