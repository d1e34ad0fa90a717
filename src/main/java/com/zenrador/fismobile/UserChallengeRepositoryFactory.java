/*
 * Koin single-definition body that builds an AuthRemoteSource from the user service and the
 * challenge service held by the application's repo module.
 */
package com.zenrador.fismobile;

import app.repository.AuthRemoteSource;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class UserChallengeRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * Keeps the application, so repoModule only needs to be set by the time Koin first resolves
     * this single.
     */
    public UserChallengeRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        RepoModule repoModule = this.application.repoModule;
        if (repoModule != null) {
            // The user service comes from the first null-checked read and the challenge service
            // from the second; a null either time stops construction.
            ApiServices apiServices = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices);
            ApiServices apiServices2 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices2);

            return new AuthRemoteSource(apiServices.userService, apiServices2.challengeService);
        }
        // If repoModule was never assigned, this throws UninitializedPropertyAccessException; the
        // throw null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
