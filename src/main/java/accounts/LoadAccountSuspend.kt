/*
 * Fetches all of the user's accounts for the current language code and returns the one whose
 * flexKey equals the given account's, or null when none matches.
 */
package accounts

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun loadAccountSuspend(viewModel: AccountPreferencesViewModel, account: Account, info: UserInfo): Account? =
    viewModel.accountsRepository.getAccounts(
        RequestIdGenerator.getLanguageCode(),
        info,
        AccountsFilterType.ALL
    ).firstOrNull { (it.flexKey == account.flexKey) }
