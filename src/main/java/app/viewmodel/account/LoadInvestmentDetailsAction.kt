/*
 * Loads the investment portfolio of the view model's HSA account (by its flexKey) for the
 * signed-in user; a new request id is sent on each call.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadInvestmentDetailsAction(
    private val viewModel: HsaInvestmentsViewModel
) : suspend (UserInfo, CoroutineScope) -> ApiInvestmentDetails {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): ApiInvestmentDetails =
        viewModel.repository.getInvestmentDetails(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.flexKey
        )
}
