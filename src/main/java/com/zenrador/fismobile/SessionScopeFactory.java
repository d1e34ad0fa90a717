/*
 * Koin scoped-definition body that creates an empty ObservableListHolder with no dependencies.
 */
package com.zenrador.fismobile;

import app.viewmodel.user.ObservableListHolder;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SessionScopeFactory extends Lambda implements Function2 {

    /**
     * Shared stateless instance.
     */
    public static final SessionScopeFactory INSTANCE = new SessionScopeFactory();

    public SessionScopeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is read from the scope or the parameters; the scope only decides how long the
        // holder built here is reused.
        return new ObservableListHolder();
    }
}
