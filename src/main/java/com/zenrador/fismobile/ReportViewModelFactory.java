package com.zenrador.fismobile;

import app.repository.EmployeeRepository;
import app.login.FeatureChecker;
import app.profile.ProfileEditViewModel;
import app.util.ScopeHelpers;
import scopes.Scope;
import parameters.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds a ProfileEditViewModel from the scope's context, EmployeeRepository and FeatureChecker.
 * The parameters are ignored.
 */
public final class ReportViewModelFactory extends Lambda implements Function2 {

    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

    public ReportViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The context is obtained first, then the two dependencies in argument order.
        return new ProfileEditViewModel(
                ScopeHelpers.getContext(scope),
                (EmployeeRepository) scope.get(null, Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null),
                (FeatureChecker) scope.get(null, Reflection.getOrCreateKotlinClass(FeatureChecker.class), null));
    }
}
