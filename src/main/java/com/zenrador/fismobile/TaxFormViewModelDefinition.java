/*
 * Koin view-model factory that ignores its caller parameters and builds a TaxFormViewModel from a
 * TaxFormsProvider and an AccountsRepository, both resolved from the receiving scope.
 */
package com.zenrador.fismobile;

import repository.continuations.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.opportunity.TaxFormViewModel;
import app.repository.TaxFormsProvider;

public final class TaxFormViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class has no fields, so the shared instance is stateless.
     */
    public static final TaxFormViewModelDefinition instance = new TaxFormViewModelDefinition();

    public TaxFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw here, and the label only names them.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // TaxFormsProvider is resolved before AccountsRepository, and a missing binding for either
        // throws before the view model is constructed.
        return new TaxFormViewModel((TaxFormsProvider)receiver.get(Reflection.getOrCreateKotlinClass(TaxFormsProvider.class), null, null), (AccountsRepository)receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
