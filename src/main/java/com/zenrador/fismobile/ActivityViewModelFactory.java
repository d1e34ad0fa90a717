/*
 * Koin viewModel definition body that builds a LoginViewModel from three scope-resolved
 * dependencies: a LoginService, an ActivityRepository and a PreferenceStore. Whatever the class
 * name suggests, the object produced is the login view model.
 */
package com.zenrador.fismobile;

import app.login.LoginService;
import app.repository.ActivityRepository;
import app.util2.PreferenceStore;
import app.signin.LoginViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ActivityViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless, so this single instance is what gets registered.
     */
    public static final ActivityViewModelFactory INSTANCE = new ActivityViewModelFactory();

    public ActivityViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies are resolved left to right in constructor order, and the parameters holder
        // is never read. If any type is missing from the scope, Koin fails before the view model
        // exists.
        return new LoginViewModel(
                (LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null),
                (ActivityRepository) scope.get(Reflection.getOrCreateKotlinClass(ActivityRepository.class), null, null),
                (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
