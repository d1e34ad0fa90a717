/*
 * Fetches coverage periods for the view model's account, returning an empty list when skipLoad is
 * set or the repository gives null.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun CoveragePeriodViewModel.loadCoveragePeriod(loginResponse: UserInfo): List<*> {

    if(skipLoad)
        return listOf<Any>()

    // Reads account once for both flexKey and typeOptions.
    val account = account
    return accountsRepository.getCoveragePeriod(
        RequestIdGenerator.generate(), loginResponse.tpaId, loginResponse.employerId,
        loginResponse.employeeId, account.flexKey, account.typeOptions
    ) ?: listOf<Any>()
}
