/*
 * Koin viewModel definition body that creates a ResourceViewModel from the scope's
 * ContributionsProvider.
 */
package com.zenrador.fismobile;

import app.repository.ContributionsProvider;
import app.contribution.viewmodel.ResourceViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ResourceViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final ResourceViewModelFactory INSTANCE = new ResourceViewModelFactory();

    public ResourceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is looked up on each call with no qualifier and no parameters. The
        // definition's own parameters are checked for null and otherwise ignored.
        return new ResourceViewModel((ContributionsProvider) scope.get(Reflection.getOrCreateKotlinClass(ContributionsProvider.class), null, null));
    }
}
