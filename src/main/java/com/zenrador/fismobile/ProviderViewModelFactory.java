/*
 * Koin viewModel definition body that creates a ProviderViewModel from the scope's
 * ParticipantProvider.
 */
package com.zenrador.fismobile;

import app.repository.ParticipantProvider;
import provider.ProviderViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ProviderViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final ProviderViewModelFactory INSTANCE = new ProviderViewModelFactory();

    public ProviderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the scope lookup feeds the view model, and definition parameters are checked for
        // null and then unused. A missing ParticipantProvider definition makes Koin fail.
        return new ProviderViewModel((ParticipantProvider) scope.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
