/*
 * Koin factory body that builds a new AccountsRepository per request. It takes three service
 * endpoints from the repo module's ApiServices and the module's settings flag, and uses nothing
 * from the scope itself.
 */
package com.zenrador.fismobile;

import repository.continuations.AccountsRepository;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AccountsRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public AccountsRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        RepoModule repoModule = this.application.repoModule;
        // Only a set repoModule reaches construction; otherwise the method throws below.
        if (repoModule != null) {
            // Each read of apiServices is null-checked before its service is used, and a null at
            // any read stops construction.
            ApiServices apiServices = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices);
            ApiServices apiServices2 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices2);
            ApiServices apiServices3 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices3);

            // settings is read without a null check. A null settings object therefore fails here,
            // not with a named-argument error.
            return new AccountsRepository(
                    apiServices.accountsService,
                    apiServices2.smaAccountsService,
                    apiServices3.highYieldService,
                    repoModule.settings.enabled);
        }
        // Reached only when repoModule was never assigned; the throw null after it cannot run.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }

}
