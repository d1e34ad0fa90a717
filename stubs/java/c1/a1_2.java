/*
 * Stands for Koin's view-model lookup for a lifecycle owner (koin-androidx-viewmodel 2.x,
 * ViewModelStoreOwnerExtKt.getViewModel) under the short name that R8 gave it. The qualifier
 * argument that R8 dropped is null. The parameters producer returns DefinitionParameters; some
 * callers declare it as a producer of Any, so it is taken as Function0<?>.
 */
package c1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a1_2 {
    private a1_2() {
    }

    public static <T extends ViewModel> T e(LifecycleOwner owner, KClass<T> clazz, Function0<?> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, clazz, null,
                (Function0<DefinitionParameters>) parameters);
    }
}
