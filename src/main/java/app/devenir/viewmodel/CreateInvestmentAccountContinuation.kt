package app.devenir.viewmodel

import com.zenrador.fismobile.api.model.ApiCreateInvestmentAccount
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Arguments are positional, so this order must match the ApiCreateInvestmentAccount constructor.
 */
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
