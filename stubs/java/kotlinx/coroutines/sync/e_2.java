/*
 * An R8-merged class in a kotlinx.coroutines package. l, k and o stand for Koin 2.x statics under
 * the short names R8 gave them (view-model lookup through a ViewModelStoreOwner, with the
 * qualifier that R8 dropped passed as null; ComponentCallbackExtKt.getKoin;
 * DefinitionParametersKt.parametersOf), r for threetenbp's DateTimeUtils.toDate(Instant). p is
 * the app's own small helper that R8 merged in: the number of bytes a Base64 text decodes to.
 */
package kotlinx.coroutines.sync;

import android.content.ComponentCallbacks;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Date;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e_2 {
    private e_2() {
    }

    /** ComponentCallbackExtKt.getKoin. */
    public static Koin k(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /**
     * The fragment's view model of class clazz, held by the store owner that owner returns, from
     * the fragment's Koin (getKoin().getViewModel(owner(), clazz, null, parameters), as Koin's
     * Fragment extensions do; the owner may be a navigation back-stack entry).
     */
    public static <T extends ViewModel> T l(Fragment fragment, KClass<T> clazz,
            Function0<? extends ViewModelStoreOwner> owner, Function0<DefinitionParameters> parameters) {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(fragment), owner.invoke(), clazz, null, parameters);
    }

    /** DefinitionParametersKt.parametersOf(vararg values). */
    public static DefinitionParameters o(Object... values) {
        return DefinitionParametersKt.parametersOf(values);
    }

    /** App helper: the length in bytes of the data that a Base64 text (android.util.Base64) decodes to. */
    public static long p(String base64) {
        return Base64.decode(base64, Base64.DEFAULT).length;
    }

    /** DateTimeUtils.toDate(Instant). */
    public static Date r(Instant instant) {
        return DateTimeUtils.toDate(instant);
    }
}
