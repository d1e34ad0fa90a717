package app.devenir.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Requests every account with the ALL filter, in the app's language.
 */
suspend fun DevenirSSOViewModel.loadAccountsContinuation(
    userInfo: UserInfo
) = accountsRepository.getAccounts(
    RequestIdGenerator.getLanguageCode(),
    userInfo,
    AccountsFilterType.ALL
)
