package com.zenrador.fismobile;

import app.viewmodel.user.ObservableListHolder;
import app.viewmodel.user.ContextMessageHolder;
import qualifiers.Qualifier;
import dsl.Module;
import definitions.BeanDefinition;
import definitions.Kind;
import definitions.Options;
import kotlin.reflect.KClass;
import analytics.AnalyticsTracker;
import kotlin.Unit;
import errors.DefinitionOverrideException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Applied to a Module, this adds three scoped definitions under the module's own scope qualifier:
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
            Module module = (Module) obj;
            // A null module throws here, before anything is registered. The string only names the
            // parameter in the message.
            Intrinsics.checkNotNullParameter(module, "$this$scope");

            Kind kind = Kind.Scoped;
            KClass kClass = Reflection.getOrCreateKotlinClass(ObservableListHolder.class);
            // All three definitions share this qualifier, so duplicates are checked within that
            // one scope.
            Qualifier qualifier = module.scopeQualifier;
            BeanDefinition beanDefinition = new BeanDefinition(qualifier, kClass);
            beanDefinition.definition(SessionHolderFactory.INSTANCE);
            beanDefinition.scope(kind);
            Options options = beanDefinition.options;
            // Not created at start, and never allowed to replace an existing definition.
            options.createdAtStart = false;
            options.override = false;
            // A definition equal to one already in the list stops registration. Definitions added
            // earlier in this call stay in place, so a clash on the third leaves the first two
            // registered.
            if (module.definitions.contains(beanDefinition)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + qualifier + " as it already exists", 2);
            } else {
                module.definitions.add(beanDefinition);

                KClass kClass2 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, kClass2);
                beanDefinition2.definition(AnalyticsTrackerFactory.INSTANCE);
                beanDefinition2.kind = kind;
                Options options2 = beanDefinition2.options;
                options2.createdAtStart = false;
                options2.override = false;
                if (module.definitions.contains(beanDefinition2)) {
                    throw new DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + qualifier + " as it already exists", 2);
                } else {
                    module.definitions.add(beanDefinition2);

                    KClass kClass3 = Reflection.getOrCreateKotlinClass(ContextMessageHolder.class);
                    BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, kClass3);
                    beanDefinition3.definition(ContextMessageHolderFactory.INSTANCE);
                    beanDefinition3.kind = kind;
                    Options options3 = beanDefinition3.options;
                    options3.createdAtStart = false;
                    options3.override = false;
                    if (module.definitions.contains(beanDefinition3)) {
                        throw new DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + qualifier + " as it already exists", 2);
                    } else {
                        module.definitions.add(beanDefinition3);
                        return Unit.INSTANCE;
                    }
                }
            }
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
