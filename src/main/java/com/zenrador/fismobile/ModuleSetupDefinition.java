/*
 * Koin scope-DSL block that registers three single definitions in the receiving scope: an
 * ObservableListHolder built by SessionProviderDefinition, an AnalyticsTracker built by
 * ContributionScopeFactory, and a ContextMessageHolder built by ContextMessageHolderDefinition. It
 * returns Unit, and any throwable raised while registering propagates unchanged.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ScopeDSL;
import app.viewmodel.user.ContextMessageHolder;
import app.viewmodel.user.ObservableListHolder;

public final class ModuleSetupDefinition extends Lambda implements Function1 {
    /**
     * The shared instance is stateless and reusable across scope declarations.
     */
    public static final ModuleSetupDefinition instance = new ModuleSetupDefinition();

    public ModuleSetupDefinition() {
        // Arity one: the only argument is the ScopeDSL receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            ScopeDSL scopeDsl = (ScopeDSL) receiver;
            Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            // Koin keeps the scope's definitions in its ScopeDefinition; none of the three may
            // override.
            ScopeDefinition scopeDefinition = scopeDsl.getScopeDefinition();
            // Each definition is keyed by its class alone, with no qualifier and an empty list of
            // secondary types; the trailing false is save's force-override flag.
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(ObservableListHolder.class), null, SessionProviderDefinition.instance, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            // The factory for AnalyticsTracker is ContributionScopeFactory.INSTANCE, not one of
            // the Definition classes.
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, ContributionScopeFactory.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(ContextMessageHolder.class), null, ContextMessageHolderDefinition.instance, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The declared RuntimeException return exists only so this throw statement compiles;
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is, without
        // wrapping.
        throw (T) thrown;
    }
}
