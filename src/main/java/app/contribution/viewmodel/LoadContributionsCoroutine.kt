/*
 * Fetches the account's contributions for the user's TPA, employer and employee ids in the current
 * language, newest first.
 */
package app.contribution.viewmodel

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

class LoadContributionsCoroutine(
    private val viewModel: ResourceViewModel,
    private val account: Account,
)  {
    /**
     * A null provider result becomes an empty list, so callers always get a list, sorted
     * descending by contributionDate.
     */
    suspend fun invoke(userInfo: UserInfo) =
        viewModel.contributionsProvider
            .getContributions(
                languageCode = RequestIdGenerator.getLanguageCode(),
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId,
                flexKey = account.flexKey
            ).orEmpty().sortedByDescending { it.contributionDate }
}
