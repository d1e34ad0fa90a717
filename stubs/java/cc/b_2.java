/*
 * Stands for Koin's org.koin.androidx.viewmodel.scope.ScopeExtKt (koin-androidx-viewmodel 2.x)
 * under the short name that R8 gave it. The qualifier argument that R8 dropped is null.
 */
package cc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b_2 {
    private b_2() {
    }

    /** ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters). */
    public static <T extends ViewModel> T i(Scope scope, ViewModelStoreOwner owner, KClass<T> clazz,
            Function0<DefinitionParameters> parameters) {
        return ScopeExtKt.getViewModel(scope, owner, clazz, null, parameters);
    }
}
