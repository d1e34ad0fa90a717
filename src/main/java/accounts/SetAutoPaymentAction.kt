/*
 * Both classes here match the suspend (UserInfo, CoroutineScope) function type, so each can be
 * passed and run as an account action.
 */
package accounts

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the auto payment type of the account, then refreshes the view model's
 * account from the updated account list.
 */
class SetAutoPaymentAction(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account,
    private val autoPaymentType: AutoPaymentType
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        val repository = viewModel.accountsRepository
        // Runs first. If it throws, the reload below does not run and viewModel.account keeps its
        // old value.
        repository.setAutoPayment(
            RequestIdGenerator.getLanguageCode(),
            userInfo,
            account,
            autoPaymentType
        )

        // Reloads the full list so the stored account reflects what the server now holds.
        val updatedAccounts =
            repository.getAccounts(
                RequestIdGenerator.getLanguageCode(),
                userInfo,
                AccountsFilterType.ALL
            )
        // Matched by flexKey; when nothing matches, viewModel.account is left as it was.
        updatedAccounts.firstOrNull { it.flexKey == account.flexKey }?.let { updatedAccount ->
            viewModel.account = updatedAccount
        }
    }
}
