/*
 * A LoadableRequest whose loads first get the signed-in user's info from the AccountService and
 * then run the caller's block with it.
 */
package app.viewmodel.user

import app.login.AccountService
import app.util2.LoadableRequest
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

open class UserAwareLoadableRequest<T> @JvmOverloads constructor(private val parametersProvider: AccountService,
                                       loading: Boolean = false) : LoadableRequest<T>(loading) {
    /**
     * The block also receives the scope, so it can start more work there.
     */
    fun loadInScopeWithUser(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) =
        loadInScope(scope) {
            // getUserInfo is called inside the loaded block, so each load fetches it again.
            block(parametersProvider.getUserInfo(), scope)
        }

    // The same load for blocks that take only the signed-in user's info.
    fun observe(scope: CoroutineScope, block: suspend (UserInfo) -> T) =
        loadInScope(scope) {
            block(parametersProvider.getUserInfo())
        }
}
