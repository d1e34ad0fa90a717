/*
 * Koin factory body that composes a PaymentGateway on each call. It first builds a PaymentSource
 * from the transactions service and its gateway, then pairs that source with the payment service.
 * All three services come from the application's repo module.
 */
package com.zenrador.fismobile;

import app.repository.PaymentSource;
import repository.continuations.PaymentGateway;
import modules.RepoModule;
import services.ApiServices;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransactionUseCaseFactory extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * The application is stored so repoModule is read on each invocation.
     */
    public TransactionUseCaseFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        RepoModule repoModule = this.application.repoModule;
        if (repoModule != null) {
            ApiServices apiServices = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices);
            ApiServices apiServices2 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices2);
            // A fresh PaymentSource is made per call and passed only to the gateway returned
            // below; it is not registered in the scope.
            PaymentSource paymentSource = new PaymentSource(apiServices.transactionsService, apiServices2.transactionsServiceGateway);
            // Third null-checked read of apiServices. A null here stops construction after the
            // PaymentSource has already been built.
            ApiServices apiServices3 = repoModule.apiServices;
            Intrinsics.checkNotNull(apiServices3);
            return new PaymentGateway(paymentSource, apiServices3.paymentService);
        }
        // An unset repoModule throws; the throw null cannot run.
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }

}
