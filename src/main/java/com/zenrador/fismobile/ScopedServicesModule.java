package com.zenrador.fismobile;

import app.viewmodel.user.ObservableListHolder;
import app.viewmodel.user.ContextMessageHolder;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ScopeDSL;
import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Applied to a module's scope DSL, this adds three scoped definitions to that scope:
 * ObservableListHolder, AnalyticsTracker and ContextMessageHolder. It returns Unit.
 */
public final class ScopedServicesModule extends Lambda implements Function1 {

    public static final ScopedServicesModule INSTANCE = new ScopedServicesModule();

    public ScopedServicesModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ScopeDSL module = (ScopeDSL) obj;
            // A null module throws here, before anything is registered. The string only names the
            // parameter in the message.
            Intrinsics.checkNotNullParameter(module, "$this$scope");

            // All three definitions belong to this one scope definition, so duplicates are checked
            // within that one scope.
            ScopeDefinition scopeDefinition = module.getScopeDefinition();
            // Not created at start, and never allowed to replace an existing definition.
            // A definition equal to one already in the list stops registration. Definitions added
            // earlier in this call stay in place, so a clash on the third leaves the first two
            // registered.
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(ObservableListHolder.class), null, SessionHolderFactory.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, AnalyticsTrackerFactory.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            scopeDefinition.save(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(ContextMessageHolder.class), null, ContextMessageHolderFactory.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList()), false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including the duplicate-definition exception, is passed on unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception unchanged, also when it is a checked one.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
