/*
 * Stores the chosen auto-reimbursement type through the repository. It then reloads every account
 * and swaps the view model's copy for the server's version, so screens reading viewModel.account
 * see the new setting.
 */
package accounts

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the auto reimbursement type of the account, then refreshes the view model's
 * account from the updated account list.
 */
class SetAutoReimbursementAction(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account,
    private val autoReimbursementType: AutoReimbursementType
) : suspend (UserInfo, CoroutineScope) -> Unit {

    /**
     * The user info is passed to both repository calls; the steps run one after the other.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        val repository = viewModel.accountsRepository
        // If this call fails, the exception ends invoke before the reload, and the account is not
        // replaced.
        repository.setAutoReimbursement(
            RequestIdGenerator.getLanguageCode(),
            userInfo,
            account,
            autoReimbursementType
        )

        // All accounts are fetched again, not only this one, and filtered below.
        val updatedAccounts =
            repository.getAccounts(
                RequestIdGenerator.getLanguageCode(),
                userInfo,
                AccountsFilterType.ALL
            )
        // The old account's flexKey picks the refreshed entry; a missing match leaves the view
        // model unchanged.
        updatedAccounts.firstOrNull { it.flexKey == account.flexKey }?.let { updatedAccount ->
            viewModel.account = updatedAccount
        }
    }
}
