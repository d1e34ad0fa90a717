package com.zenrador.fismobile;

import app.login.LoginService;
import app.repository.ActivityRepository;
import app.util2.PreferenceStore;
import app.signin.LoginViewModel;
import scopes.Scope;
import parameters.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds a LoginViewModel from three dependencies resolved from the calling scope: LoginService,
 * ActivityRepository and PreferenceStore.
 */
public final class ActivityViewModelFactory extends Lambda implements Function2 {

    public static final ActivityViewModelFactory INSTANCE = new ActivityViewModelFactory();

    public ActivityViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // These are resolved in argument order. If one resolution throws, the later ones are never
        // requested.
        return new LoginViewModel(
                (LoginService) scope.get(null, Reflection.getOrCreateKotlinClass(LoginService.class), null),
                (ActivityRepository) scope.get(null, Reflection.getOrCreateKotlinClass(ActivityRepository.class), null),
                (PreferenceStore) scope.get(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null));
    }
}
