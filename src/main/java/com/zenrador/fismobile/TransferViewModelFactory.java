/*
 * Koin viewModel definition body that builds a DependentsViewModel from five scope-resolved
 * collaborators: DependentRepository, AuthRepository, EmployeeRepository, AccountsRepository and
 * FeatureChecker. The object produced is the dependents view model, whatever the class name
 * suggests.
 */
package com.zenrador.fismobile;

import app.dependent.DependentsViewModel;
import app.repository.DependentRepository;
import app.repository.AuthRepository;
import app.repository.EmployeeRepository;
import repository.continuations.AccountsRepository;
import app.login.FeatureChecker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class TransferViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final TransferViewModelFactory INSTANCE = new TransferViewModelFactory();

    public TransferViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run in constructor order, and each runs the definition Koin holds for its type,
        // which may build further objects. A missing definition, or a failure inside one, stops
        // construction here.
        return new DependentsViewModel(
                (DependentRepository) scope.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null),
                (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                (EmployeeRepository) scope.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null),
                (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null),
                (FeatureChecker) scope.get(Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null));
    }
}
