/*
 * Koin view-model factory that ignores its caller parameters, resolves an
 * AccountActivityRepository and an AccountsRepository from the receiving scope, and passes them in
 * that order to a new AccountActivityAllViewModel.
 */
package com.zenrador.fismobile;

import viewmodel.accountactivity.AccountActivityAllViewModel;
import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountActivityViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one shared instance gives the same behaviour on every call.
     */
    public static final AccountActivityViewModelDefinition instance = new AccountActivityViewModelDefinition();

    public AccountActivityViewModelDefinition() {
        // Arity two matches Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null receiver or parameter list throws here, and the string only labels the exception
        // message.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups pass no qualifier and no parameters, so the default binding is used; a missing
        // binding throws before the view model is built.
        Object obj = receiver.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        Object obj2 = receiver.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        return new AccountActivityAllViewModel((AccountActivityRepository) obj, (AccountsRepository) obj2);
    }
}
