/*
 * Opts the account in to high-yield interest (optIn true) or out of it, then reloads every account
 * and returns the server's copy of this one (null when it is no longer listed).
 */
package highyield

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class HighYieldLoadBlock(
    private val viewModel: HighYieldViewModel,
    private val account: Account,
    private val optIn: Boolean
) : suspend (UserInfo, CoroutineScope) -> Account? {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Account? {
        val repository = viewModel.accountsRepository
        repository.setHighYieldOption(RequestIdGenerator.getLanguageCode(), userInfo, account, optIn)
        return repository.getAccounts(RequestIdGenerator.getLanguageCode(), userInfo, AccountsFilterType.ALL)
            .firstOrNull { it.flexKey == account.flexKey }
    }
}
