/*
 * Koin view-model factory: a cast failure on the caller's positional parameters stops construction
 * before any scope lookup happens, and the PaymentSource is resolved freshly on each call.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.transaction.viewmodel.TransactionListViewModel;
import app.repository.PaymentSource;

/**
 * Builds a TransactionListViewModel from a looked-up PaymentSource and a caller-supplied Account at index
 * 0.
 */
public final class AccountViewModelDefinition extends Lambda implements Function2 {
    public static final AccountViewModelDefinition instance = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // This label names the destructured parameter list in the message thrown when the list is
        // null.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are positional, so anything other than an Account at index 0 fails here with
        // ClassCastException.
        Account account = (Account)params.get(0);
        ((Boolean)params.get(1)).booleanValue();
        // PaymentSource uses the unqualified default binding; if none is registered, the lookup
        // throws.
        return new TransactionListViewModel((PaymentSource)receiver.get(Reflection.getOrCreateKotlinClass(PaymentSource.class), null, null), account);
    }
}
