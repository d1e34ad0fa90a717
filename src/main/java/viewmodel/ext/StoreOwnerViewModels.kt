/*
 * A view model through Koin in the store of any ViewModelStoreOwner, a navigation graph's back
 * stack entry included. Koin's own ViewModelStoreOwner.getViewModel takes its Koin from the owner
 * as a ComponentCallbacks, which a back stack entry is not; this one uses the app's Koin.
 */
package viewmodel.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.koin.getViewModel as koinViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(clazz: KClass<T>, qualifier: Qualifier? = null): T =
    KoinContextHandler.get().koinViewModel(this, clazz, qualifier, null)
