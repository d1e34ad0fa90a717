/*
 * Koin viewModel definition body that hands the scope's NotificationsProvider to a new
 * NotificationViewModel.
 */
package com.zenrador.fismobile;

import app.repository.NotificationsProvider;
import app.message.settings.NotificationViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class NotificationViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance registered as the definition.
     */
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is resolved on every call, and definition parameters are ignored. If the
        // provider is registered as a single, every view model built here shares that one
        // provider.
        return new NotificationViewModel((NotificationsProvider) scope.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null));
    }
}
