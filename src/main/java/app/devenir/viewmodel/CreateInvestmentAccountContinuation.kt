/*
 * Sends an investment-account creation request built from the user's employee, employer and tpa
 * ids plus the account type and number. The class wraps that call so it can be passed wherever a
 * suspend (UserInfo, CoroutineScope) block is expected.
 */
package app.devenir.viewmodel

import com.zenrador.fismobile.api.model.ApiCreateInvestmentAccount
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DevenirSSOViewModel.createInvestmentAccountContinuation(
    userInfo: UserInfo,
    investmentAccountType: String,
    investmentAccountNumber: String
) = provider.service.createInvestmentAccount(
    ApiCreateInvestmentAccount(
        userInfo.employeeId,
        userInfo.employerId,
        investmentAccountType,
        userInfo.tpaId,
        investmentAccountNumber
    )
)

/**
 * The account creation as a loadable block, so Java callers can hand it to
 * createAccountResult.loadInScopeWithUser.
 */
class CreateInvestmentAccountContinuation(
    private val owner: DevenirSSOViewModel,
    private val accountId: String,
    private val accountType: String,
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(info: UserInfo, scope: kotlinx.coroutines.CoroutineScope) {
        // accountId is passed as investmentAccountNumber, and the request's result is dropped
        // because invoke returns Unit.
        owner.createInvestmentAccountContinuation(info, accountType, accountId)
    }
}
