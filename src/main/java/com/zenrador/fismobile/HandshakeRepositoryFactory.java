/*
 * Koin single-definition body that wraps the application's handshake service in a
 * HandshakeServiceHolder. The service is read through the repo module when the definition is first
 * resolved.
 */
package com.zenrador.fismobile;

import app.repository.HandshakeServiceHolder;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class HandshakeRepositoryFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * The application reference is held, not the module, so repoModule only needs to be set by the
     * time Koin first resolves the holder.
     */
    public HandshakeRepositoryFactory(SmartHsaApplication application) {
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
            // A null apiServices on a set module fails here with an exception.
            ApiServices apiServices = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices);
            return new HandshakeServiceHolder(apiServices.handshakeService);
        }
        // An unset repoModule throws UninitializedPropertyAccessException here; the throw null is
        // unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
