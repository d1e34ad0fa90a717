/*
 * Koin scoped factory that builds a ContextMessageHolder from the Android Context registered with
 * Koin, ignoring its parameters and keeping no state.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.user.ContextMessageHolder;

public final class ContextMessageHolderDefinition extends Lambda implements Function2 {
    public static final ContextMessageHolderDefinition instance = new ContextMessageHolderDefinition();

    public ContextMessageHolderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from Koin's Android extension, not from a typed scope lookup, so the
        // factory needs that Context to be registered when Koin starts.
        return new ContextMessageHolder(org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver));
    }
}
