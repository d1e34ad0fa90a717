/*
 * Koin view-model factory that ignores its caller parameters and takes both repositories from the
 * receiving scope, so the view model depends only on what that scope binds.
 */
package com.zenrador.fismobile;

import viewmodel.accountactivity.AccountActivityOtherViewModel;
import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Uses the same two collaborators as AccountActivityViewModelDefinition, but builds an
 * AccountActivityOtherViewModel.
 */
public final class AccountsViewModelDefinition extends Lambda implements Function2 {
    /**
     * There are no fields, so the shared instance can be reused freely.
     */
    public static final AccountsViewModelDefinition instance = new AccountsViewModelDefinition();

    public AccountsViewModelDefinition() {
        // Arity two covers the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // Null arguments throw here, and the label only names them in the message.
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups run left to right inside the argument list, so AccountActivityRepository is
        // resolved first; either missing binding throws and no view model is built.
        return new AccountActivityOtherViewModel( (AccountActivityRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null), (AccountsRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
