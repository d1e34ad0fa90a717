/*
 * Fetches every account for the user under a fresh request id and returns only those whose
 * isCurrent is true, keeping the repository's order.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

/**
 * Fetches the accounts and keeps the current ones.
 */
class AddDependentAccountsLoader(private val viewModel: AccountsViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): List<Account> {
        val id = RequestIdGenerator.generate()
        val allAccounts = viewModel.accountsRepository.getAccounts(userInfo, id)
        // An empty account list simply yields an empty result.
        val currentAccounts = allAccounts.filter { it.isCurrent }
        return currentAccounts
    }
}
