/*
 * Koin viewModel definition body that creates a PaymentViewModel from the EmployeeRepository
 * resolved in the calling scope.
 */
package com.zenrador.fismobile;

import app.repository.EmployeeRepository;
import contact.PaymentViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class PaymentViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless; one instance serves every registration.
     */
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the scope is used; parameters are checked for null and otherwise ignored. A missing
        // EmployeeRepository definition makes Koin fail here.
        return new PaymentViewModel((EmployeeRepository) scope.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null));
    }
}
