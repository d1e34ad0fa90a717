/*
 * Koin viewModel definition body that builds a ProfileEditViewModel from the application obtained
 * through the scope, an EmployeeRepository and a FeatureChecker. The object produced is the
 * profile edit view model, whatever the class name suggests.
 */
package com.zenrador.fismobile;

import app.repository.EmployeeRepository;
import app.login.FeatureChecker;
import app.profile.ProfileEditViewModel;
import app.util.ScopeHelpers;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ReportViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless, reused for every resolution.
     */
    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

    public ReportViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ScopeHelpers.getApplication runs first, then the two lookups in constructor order; a
        // failure in any step stops construction.
        return new ProfileEditViewModel(
                ScopeHelpers.getApplication(scope),
                (EmployeeRepository) scope.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null),
                (FeatureChecker) scope.get(Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null));
    }
}
