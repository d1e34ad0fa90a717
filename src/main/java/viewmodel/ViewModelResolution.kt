/*
 * Resolves a view model through Koin in the given owner's store, in the function form the screens
 * call: getViewModel(this, SomeViewModel::class, null). An owner that is no ComponentCallbacks (a
 * navigation back-stack entry) gets its view model from the started Koin.
 */
package viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.koin.getViewModel as koinGetViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?): T =
    if (owner is ComponentCallbacks) owner.koinViewModel(clazz, qualifier)
    else KoinContextHandler.get().koinGetViewModel(owner, clazz, qualifier, null)
