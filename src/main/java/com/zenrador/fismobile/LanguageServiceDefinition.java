package com.zenrador.fismobile;

import api.ApiServices;
import com.zenrador.fismobile.api.service.ApiLanguageService;
import modules.RepoModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.ActivityRepository;

/**
 * Captures the application. The language service is read from its repoModule each time this runs,
 * not when the factory is created.
 */
public final class LanguageServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication $application;

    public LanguageServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.$application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepoModule repoModule = this.$application.repoModule;
        // An unset repoModule throws UninitializedPropertyAccessException naming "repoModule".
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ApiServices apiServices = repoModule.apiServices;
        // A null apiServices throws NullPointerException before any repository is built.
        Intrinsics.checkNotNull(apiServices);
        ApiLanguageService service = apiServices.languageService;
        return new ActivityRepository(service);
    }
}
