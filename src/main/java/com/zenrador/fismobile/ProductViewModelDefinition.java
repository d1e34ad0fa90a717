/*
 * Koin view-model factory that ignores its caller parameters, so every EligibilityViewModel built
 * in the same scope receives the same default ProductServiceHolder binding.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.eligibility.viewmodel.EligibilityViewModel;
import app.repository.ProductServiceHolder;

/**
 * Stateless two-argument factory. It wraps whatever ProductServiceHolder is looked up for the
 * receiver in a new EligibilityViewModel.
 */
public final class ProductViewModelDefinition extends Lambda implements Function2 {
    /**
     * There are no fields, so this single instance can serve every call.
     */
    public static final ProductViewModelDefinition instance = new ProductViewModelDefinition();

    public ProductViewModelDefinition() {
        // Arity two matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        // A missing ProductServiceHolder binding throws here, before EligibilityViewModel is
        // constructed.
        Intrinsics.checkNotNullParameter(it, "it");
        return new EligibilityViewModel((ProductServiceHolder) receiver.get(Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null));
    }
}
