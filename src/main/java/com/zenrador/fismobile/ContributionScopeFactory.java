/*
 * Koin scoped-definition body that creates an AnalyticsTracker from an AccountService and a
 * ContributionStore. Both are resolved from the same scope the definition lives in.
 */
package com.zenrador.fismobile;

import app.login.AccountService;
import app.login.ContributionStore;
import app.analytics.AnalyticsTracker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class ContributionScopeFactory extends Lambda implements Function2 {

    /**
     * Shared stateless instance used as the definition.
     */
    public static final ContributionScopeFactory INSTANCE = new ContributionScopeFactory();

    public ContributionScopeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // When registered as scoped, Koin keeps the tracker built here for that scope's lifetime.
        // Both lookups must succeed in that scope, or construction fails before the tracker
        // exists.
        return new AnalyticsTracker(
                (AccountService) scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                (ContributionStore) scope.get(Reflection.getOrCreateKotlinClass(ContributionStore.class), null, null));
    }
}
