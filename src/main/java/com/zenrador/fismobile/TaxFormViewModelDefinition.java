package com.zenrador.fismobile;

import repository.continuations.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.opportunity.TaxFormViewModel;
import app.repository.TaxFormsProvider;

/**
 * Builds a TaxFormViewModel from a TaxFormsProvider and an AccountsRepository. They are looked up
 * in that order because constructor arguments evaluate left to right.
 */
public final class TaxFormViewModelDefinition extends Lambda implements Function2 {
    public static final TaxFormViewModelDefinition instance = new TaxFormViewModelDefinition();

    public TaxFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ak.b_2 receiver = (ak.b_2) scope;
        yj.a_2 it = (yj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TaxFormViewModel((TaxFormsProvider)receiver.b(null, Reflection.getOrCreateKotlinClass(TaxFormsProvider.class), null), (AccountsRepository)receiver.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null));
    }
}
