/*
 * Creates a view model through Koin in the owner's own store, with the Koin parameters that the
 * given function builds when the view model is made.
 */
package lifecycleext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.reflect.KClass

/** The owner must also own a view model store, as fragments and activities do. */
fun <T : ViewModel> LifecycleOwner.createViewModelLazy(clazz: KClass<T>, parameters: () -> Any): T =
    (this as ViewModelStoreOwner).getViewModel(clazz, null) { parameters() as DefinitionParameters }
