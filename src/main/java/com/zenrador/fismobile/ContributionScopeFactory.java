package com.zenrador.fismobile;

import app.login.AccountService;
import app.login.ContributionStore;
import analytics.AnalyticsTracker;
import scopes.Scope;
import parameters.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds an AnalyticsTracker from the AccountService and ContributionStore resolved from the
 * scope. The parameters are ignored.
 */
public final class ContributionScopeFactory extends Lambda implements Function2 {

    public static final ContributionScopeFactory INSTANCE = new ContributionScopeFactory();

    public ContributionScopeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both must be resolvable from this scope. AccountService is requested first, so a failure
        // there skips ContributionStore.
        return new AnalyticsTracker(
                (AccountService) scope.get(null, Reflection.getOrCreateKotlinClass(AccountService.class), null),
                (ContributionStore) scope.get(null, Reflection.getOrCreateKotlinClass(ContributionStore.class), null));
    }
}
