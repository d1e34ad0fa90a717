/*
 * Koin scoped-definition body that creates a ContextMessageHolder bound to the application taken
 * from the scope.
 */
package com.zenrador.fismobile;

import app.viewmodel.user.ContextMessageHolder;
import app.util.ScopeHelpers;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScopedContextHolderFactory extends Lambda implements Function2 {

    /**
     * Stateless instance.
     */
    public static final ScopedContextHolderFactory INSTANCE = new ScopedContextHolderFactory();

    public ScopedContextHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The application is fetched from the scope at each call. When registered as scoped, one
        // holder is kept per scope.
        return new ContextMessageHolder(ScopeHelpers.getApplication(scope));
    }
}
