package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Requires formState.selectedAccount to be set; otherwise the !! throws NullPointerException
 * before any request. The account the server created comes back as an HsaContributionAccount,
 * read the same way as the listed contribution accounts, for hsaAccountEvents.
 */
suspend fun HsaContributionsAccountFormViewModel.submitAddAccount(
    userInfo: UserInfo,
    bankAccountInfo: ExternalBankAccountInfo
): HsaContributionAccount {
    val productPartnerId = formState.selectedAccount.get()!!.productPartnerId
    val account = hsaProvider.addAccount(
        pan = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        productPartnerId = productPartnerId,
        newAccount = bankAccountInfo
    )
    return HsaContributionAccount(
        key = account.extBankAcctKey ?: 0,
        dataPartnerId = account.dataPartnerId ?: productPartnerId,
        type = AccountType.values().firstOrNull { it.value == account.bankAcctTypeCdeEnumeration } ?: AccountType.NONE,
        nickname = account.bankAcctNickName,
        bankName = account.bankAccountName,
        number = account.bankAccountNumber,
        routingNumber = account.bankRoutingNumber,
        status = account.bankAccountStatusCdeEnumeration ?: 0,
        confirmDate = account.confirmDte,
    )
}
