/*
 * The preferences of one account (auto payment and auto reimbursement), shared by the preferences
 * screen and its child screens. account is replaced whenever a fresh copy arrives from the server.
 * accountUpdates carries those reloads; dialogEvents and navigationEvents carry the requests the
 * child screens start and report when they end.
 */
package accounts

import androidx.lifecycle.viewModelScope
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import repository.continuations.AccountsRepository

class AccountPreferencesViewModel(
    var account: Account,
    val accountsRepository: AccountsRepository
) : KoinBaseViewModel() {
    val accountUpdates = createSource<Account?>()
    val dialogEvents = createSource<Unit>()
    val navigationEvents = createSource<Unit>()

    /**
     * A request that reloads the account's settings from the server into account.
     */
    fun requestSettings(): suspend (UserInfo, CoroutineScope) -> Unit = { userInfo, _ ->
        loadAccountSuspend(this, account, userInfo)?.let { account = it }
    }

    /**
     * Runs the request; navigationEvents reports its start, its end and its error.
     */
    fun navigate(request: suspend (UserInfo, CoroutineScope) -> Unit) {
        navigationEvents.loadInScopeWithUser(viewModelScope, request)
    }
}
