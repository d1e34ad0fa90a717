package com.zenrador.fismobile;

import app.dependent.DependentsViewModel;
import app.repository.DependentRepository;
import app.repository.AuthRepository;
import app.repository.EmployeeRepository;
import repository.continuations.AccountsRepository;
import app.login.FeatureChecker;
import scopes.Scope;
import parameters.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds a DependentsViewModel from five dependencies resolved from the calling scope. The
 * parameters are ignored.
 */
public final class TransferViewModelFactory extends Lambda implements Function2 {

    public static final TransferViewModelFactory INSTANCE = new TransferViewModelFactory();

    public TransferViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies are requested in argument order, DependentRepository first and
        // FeatureChecker last. The first resolution that throws stops the rest, and each call
        // yields a new view model.
        return new DependentsViewModel(
                (DependentRepository) scope.get(null, Reflection.getOrCreateKotlinClass(DependentRepository.class), null),
                (AuthRepository) scope.get(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null),
                (EmployeeRepository) scope.get(null, Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null),
                (AccountsRepository) scope.get(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null),
                (FeatureChecker) scope.get(null, Reflection.getOrCreateKotlinClass(FeatureChecker.class), null));
    }
}
