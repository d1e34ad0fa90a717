package com.zenrador.fismobile;

import accountactivity.AccountActivityViewModel;
import repository.continuations.AccountActivityRepository;
import repository.continuations.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument factory, as super(2) declares. The shared instance keeps no state, so one object
 * can serve every call.
 */
public final class AccountActivityViewModelDefinition extends Lambda implements Function2 {
    public static final AccountActivityViewModelDefinition instance = new AccountActivityViewModelDefinition();

    public AccountActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ak.b_2 receiver = (ak.b_2) scope;
        yj.a_2 it = (yj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups run before construction. A lookup that throws leaves no view model built.
        Object obj = receiver.b(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null);
        Object obj2 = receiver.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null);
        return new AccountActivityViewModel((AccountActivityRepository) obj, (AccountsRepository) obj2);
    }
}
