package com.zenrador.fismobile;

import analytics.AnalyticsTracker;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.viewmodel.user.ContextMessageHolder;
import app.viewmodel.user.ObservableListHolder;

/**
 * Registers three Scoped definitions under the scope's qualifier: ObservableListHolder,
 * AnalyticsTracker and ContextMessageHolder, in that order.
 */
public final class ModuleSetupDefinition extends Lambda implements Function1 {
    public static final ModuleSetupDefinition instance = new ModuleSetupDefinition();

    public ModuleSetupDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            bk.a_2 scopeDsl = (bk.a_2) receiver;
            Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            // One kind value is shared, so all three definitions are registered with the same
            // Scoped kind.
            uj.c_2 kind = uj.c_2.Scoped;
            KClass listHolderClass = Reflection.getOrCreateKotlinClass(ObservableListHolder.class);
            zj.a_2 qualifier = scopeDsl.b;
            uj.b_2 listHolderDefinition = new uj.b_2<>(qualifier, listHolderClass);
            listHolderDefinition.c(ObservableListDefinition.instance);
            listHolderDefinition.d(kind);
            uj.d_2 listHolderOptions = listHolderDefinition.d;
            listHolderOptions.a = false;
            listHolderOptions.b = false;
            HashSet definitions = scopeDsl.a;
            // A definition already in the set stops registration with an exception. Registering
            // twice for the same scope therefore fails at the first definition and adds nothing
            // after it.
            if (definitions.contains(listHolderDefinition)) {
                String message = "Can't add definition " + listHolderDefinition + " for scope " + qualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(listHolderDefinition);

            KClass trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            uj.b_2 trackerDefinition = new uj.b_2<>(qualifier, trackerClass);
            trackerDefinition.c(AnalyticsTrackerDefinition.instance);
            trackerDefinition.f = kind;
            uj.d_2 trackerOptions = trackerDefinition.d;
            trackerOptions.a = false;
            trackerOptions.b = false;
            // Checked only after the first definition was added. A duplicate here leaves the list
            // holder registered.
            if (definitions.contains(trackerDefinition)) {
                String message = "Can't add definition " + trackerDefinition + " for scope " + qualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(trackerDefinition);

            KClass messageHolderClass = Reflection.getOrCreateKotlinClass(ContextMessageHolder.class);
            uj.b_2 messageHolderDefinition = new uj.b_2<>(qualifier, messageHolderClass);
            messageHolderDefinition.c(ContextMessageHolderDefinition.instance);
            messageHolderDefinition.f = kind;
            uj.d_2 messageHolderOptions = messageHolderDefinition.d;
            messageHolderOptions.a = false;
            messageHolderOptions.b = false;
            if (definitions.contains(messageHolderDefinition)) {
                String message = "Can't add definition " + messageHolderDefinition + " for scope " + qualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(messageHolderDefinition);
            // Reached only once all three definitions have been added.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
