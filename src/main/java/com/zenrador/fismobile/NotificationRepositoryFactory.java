/*
 * Koin single-definition body that builds a NotificationsProvider from two notification endpoints
 * held in the application's repo module: the service and its gateway.
 */
package com.zenrador.fismobile;

import app.repository.NotificationsProvider;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class NotificationRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * Holds the application so the module is read when Koin resolves the provider, not when this
     * factory is created.
     */
    public NotificationRepositoryFactory(SmartHsaApplication application) {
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
            // Both reads are null-checked. The service comes from the first read and the gateway
            // from the second, so a null at either stops construction.
            ApiServices apiServices = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices);
            ApiServices apiServices2 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices2);
            return new NotificationsProvider(apiServices.notificationService, apiServices2.notificationServiceGateway);
        }
        // Reached only if repoModule was never set; the throw null after it does not run.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
