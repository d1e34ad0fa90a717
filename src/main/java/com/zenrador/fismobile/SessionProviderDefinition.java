/*
 * Koin scoped factory, used by ModuleSetupDefinition for ObservableListHolder, that creates a new
 * holder with its no-argument constructor and performs no lookups.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.user.ObservableListHolder;

public final class SessionProviderDefinition extends Lambda implements Function2 {
    public static final SessionProviderDefinition instance = new SessionProviderDefinition();

    public SessionProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because there are no scope lookups, this call cannot fail for a missing binding; sharing
        // within a scope comes from the single registration, not from here.
        return new ObservableListHolder();
    }
}
