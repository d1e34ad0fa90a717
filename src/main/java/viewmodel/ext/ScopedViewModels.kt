/*
 * Resolves a view model through Koin in the store of another owner, such as a navigation graph's
 * back stack entry, so screens of that graph share it. The store is looked up when called; the
 * fragment's Koin makes the view model, as the store owner need not know Koin.
 */
package viewmodel.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> resolveScopedViewModel(
    fragment: Fragment,
    clazz: KClass<T>,
    storeOwner: () -> ViewModelStoreOwner,
    qualifier: Qualifier?
): T = fragment.getKoin().getViewModel(storeOwner(), clazz, qualifier)
