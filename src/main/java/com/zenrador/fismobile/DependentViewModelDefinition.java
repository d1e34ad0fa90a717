/*
 * Koin view-model factory that reads three positional caller parameters, a Dependent, a String and
 * a Boolean, and passes them to a FundingCalculatorEditConditionsViewModel after a
 * ConditionsProvider resolved from the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import app.jalletec.FundingCalculatorEditConditionsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.repository.ConditionsProvider;

public final class DependentViewModelDefinition extends Lambda implements Function2 {
    public static final DependentViewModelDefinition instance = new DependentViewModelDefinition();

    public DependentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The order is fixed: Dependent at 0, String at 1, Boolean at 2; passing them in another
        // order fails with ClassCastException.
        Dependent dependent = (Dependent)params.get(0);
        String text = (String)params.get(1);
        // Unboxing makes a null third parameter throw NullPointerException, while a null Dependent
        // or String would reach the constructor.
        boolean flag = (Boolean)params.get(2);
        // The ConditionsProvider lookup happens only after all three casts succeed.
        return new FundingCalculatorEditConditionsViewModel((ConditionsProvider)receiver.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null), dependent, text, flag);
    }
}
