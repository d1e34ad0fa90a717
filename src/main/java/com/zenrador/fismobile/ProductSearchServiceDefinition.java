package com.zenrador.fismobile;

import api.ApiServices;
import com.zenrador.fismobile.api.service.ApiProductSearchService;
import modules.RepoModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.ProductSearchServiceHolder;

/**
 * Captures the application and builds ProductSearchServiceHolder from its API services at call
 * time, not at construction.
 */
public final class ProductSearchServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication $application;

    public ProductSearchServiceDefinition(SmartHsaApplication application) {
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
        // A null apiServices throws NullPointerException. The service field itself is passed on
        // unchecked.
        Intrinsics.checkNotNull(apiServices);
        ApiProductSearchService service = apiServices.productSearchService;
        return new ProductSearchServiceHolder(service);
    }
}
