/*
 * Looks up the screens' view models in Koin: in a Koin scope for a given store owner (the host
 * activity, so that screens share one instance), or for the owner itself, with the definition
 * parameters the caller supplies. The several names are the ones the screens call.
 */
package resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel as ownerViewModel
import org.koin.androidx.viewmodel.scope.getViewModel as scopeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object ViewModelResolver {

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        scope: Scope,
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?
    ): T = scope.scopeViewModel(owner, clazz, null, parameters)

    @JvmStatic
    fun <T : ViewModel> resolve(
        scope: Scope,
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?
    ): T = getViewModel(scope, owner, clazz, parameters)

    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        scope: Scope,
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?
    ): T = getViewModel(scope, owner, clazz, parameters)

    @JvmStatic
    fun <T : ViewModel> getSharedViewModel(
        scope: Scope,
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)?
    ): T = getViewModel(scope, owner, clazz, parameters)

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)? = null
    ): T = owner.ownerViewModel(clazz, null, parameters)

    @JvmStatic
    fun <T : ViewModel> resolve(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        parameters: (() -> DefinitionParameters)? = null
    ): T = getViewModel(owner, clazz, parameters)
}
