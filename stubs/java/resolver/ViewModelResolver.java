/*
 * Stands for Koin's view-model lookup (koin-androidx-viewmodel 2.x) under a half-cleaned name. The
 * four-argument forms look the view model up in a scope for a store owner
 * (org.koin.androidx.viewmodel.scope.ScopeExtKt.getViewModel); the three-argument forms in the
 * owner's own Koin (ViewModelStoreOwnerExtKt.getViewModel). The qualifier that R8 dropped is null;
 * the names are the ones the callers use for the same lookup.
 */
package resolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static <T extends ViewModel> T getViewModel(Scope scope, ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters);
    }

    public static <T extends ViewModel> T resolve(Scope scope, ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters);
    }

    public static <T extends ViewModel> T resolveViewModel(Scope scope, ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters);
    }

    public static <T extends ViewModel> T getSharedViewModel(Scope scope, ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters);
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, clazz, null, parameters);
    }

    public static <T extends ViewModel> T resolve(ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, clazz, null, parameters);
    }
}
