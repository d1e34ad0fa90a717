/*
 * Koin viewModel definition body that creates an AccountsViewModel around the AccountsRepository
 * resolved from the calling scope. One stateless INSTANCE serves every invocation.
 */
package com.zenrador.fismobile;

import repository.continuations.AccountsRepository;
import app.profile.AccountsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class AccountsViewModelFactory extends Lambda implements Function2 {

    /**
     * Holds no fields, so one instance can be reused for every registration.
     */
    public static final AccountsViewModelFactory INSTANCE = new AccountsViewModelFactory();

    public AccountsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Any definition parameters are ignored, and the repository comes only from the scope.
        // Koin fails here if no AccountsRepository is registered.
        return new AccountsViewModel((AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
