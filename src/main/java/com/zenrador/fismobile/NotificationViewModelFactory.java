package com.zenrador.fismobile;

import app.repository.NotificationsProvider;
import app.message.settings.NotificationViewModel;
import scopes.Scope;
import parameters.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds a NotificationViewModel around the NotificationsProvider resolved from the calling scope.
 * The parameters are ignored.
 */
public final class NotificationViewModelFactory extends Lambda implements Function2 {

    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new view model is returned on every call. Whether the provider is shared depends on
        // its registration.
        return new NotificationViewModel((NotificationsProvider) scope.get(null, Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null));
    }
}
