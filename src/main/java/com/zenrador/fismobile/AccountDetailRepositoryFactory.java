/*
 * Koin factory body that assembles an AccountDetailRepository on each call. It uses two
 * collaborators resolved from the calling scope, a ParticipantProvider and an
 * AccountActivityRepository, plus the account detail service taken from the application's repo
 * module. Resolving AccountActivityRepository runs whatever definition Koin holds for that type,
 * so both types must be registered where this scope can reach them.
 */
package com.zenrador.fismobile;

import app.repository.ParticipantProvider;
import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountDetailRepository;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class AccountDetailRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public AccountDetailRepositoryFactory(SmartHsaApplication application) {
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
        if (repoModule != null) {
            // Both lookups happen only after repoModule is confirmed set. A missing definition for
            // either type makes Koin fail here, before anything is built.
            ParticipantProvider provider = (ParticipantProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
            AccountActivityRepository accountActivityRepository = (AccountActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);

            // Guards the resolved values: a null from the scope stops construction with an
            // exception naming the argument.
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
            ApiServices apiServices = repoModule.apiServices;
            // apiServices is a separate field of the module, so a set repoModule does not mean its
            // services are ready.
            Intrinsics.checkNotNull(apiServices);
            return new AccountDetailRepository(provider, apiServices.accountDetailService, accountActivityRepository);
        }
        // Thrown when the application's repoModule was never assigned; the throw null that follows
        // is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }

}
