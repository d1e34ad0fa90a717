/*
 * Koin view-model factory that builds a FundingCalculatorViewModel from seven scope-resolved
 * collaborators and none of the caller's parameters. Each lookup uses the default binding, with no
 * qualifier or parameters, and the lookups run in constructor-argument order. A missing binding
 * throws at its own lookup, so the earlier lookups have already run and the view model is never
 * built.
 */
package com.zenrador.fismobile;

import repository.continuations.AccountsRepository;
import jalletec.FundingCalculatorViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.FeatureChecker;
import app.repository.ConditionsProvider;
import app.repository.DependentRepository;
import app.repository.EmployeeRepository;
import repository.FundingRepository;
import app.repository.ParticipantProvider;

public final class FundingCalculatorViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class has no fields, so the shared instance gives the same result for the same scope.
     */
    public static final FundingCalculatorViewModelDefinition instance = new FundingCalculatorViewModelDefinition();

    public FundingCalculatorViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // Null arguments throw here, and the label only names them.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get returns Object and is cast only in the constructor call, so a wrongly typed
        // binding fails there with ClassCastException rather than at lookup.
        Object obj = receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        Object obj2 = receiver.get(Reflection.getOrCreateKotlinClass(FundingRepository.class), null, null);
        Object obj3 = receiver.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null);
        Object obj4 = receiver.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null);
        Object obj5 = receiver.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null);
        Object obj6 = receiver.get(Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null);
        // ParticipantProvider is looked up inline as the seventh and last argument, after the six
        // lookups above.
        return new FundingCalculatorViewModel((AccountsRepository) obj, (FundingRepository) obj2, (EmployeeRepository) obj3, (DependentRepository) obj4, (ConditionsProvider) obj5, (FeatureChecker) obj6, (ParticipantProvider) receiver.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
