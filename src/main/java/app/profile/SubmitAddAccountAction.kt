package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Requires formState.selectedAccount to be set; otherwise the !! throws NullPointerException
 * before any request.
 */
suspend fun HsaContributionsAccountFormViewModel.submitAddAccount(
    userInfo: UserInfo,
    bankAccountInfo: ExternalBankAccountInfo
) = hsaProvider.addAccount(
    pan = userInfo.pan,
    tpaId = userInfo.tpaId,
    employerId = userInfo.employerId,
    employeeId = userInfo.employeeId,
    productPartnerId = formState.selectedAccount.get()!!.productPartnerId,
    newAccount = bankAccountInfo
)
