/*
 * Koin factory body that builds a new AccountActivityRepository each time it is invoked. It
 * combines an AccountsRepository resolved from the calling scope with the employee activity
 * service held by the application's repo module.
 */
package com.zenrador.fismobile;

import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import modules.RepoModule;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class AccountActivityRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, not the module, so repoModule is read at each invocation rather than
     * at construction. The arity of 2 matches Koin's (scope, parameters) definition signature.
     */
    public AccountActivityRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // repoModule may still be unset when this runs. That case falls through to the exception
        // below instead of dereferencing null.
        RepoModule repoModule = this.application.repoModule;
        if (repoModule != null) {
            return new AccountActivityRepository(
                    (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null),
                    repoModule.apiServices.employeeActivityService);
        }
        // Throws UninitializedPropertyAccessException, so the throw null after it is never reached
        // and only closes the method's flow.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
