/*
 * Resolves a view model through Koin in the given owner's store, in the function form the screens
 * call: getViewModel(this, SomeViewModel::class, null).
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?): T =
    owner.koinViewModel(clazz, qualifier)
