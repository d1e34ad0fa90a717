/*
 * Fetches HSA account details for the account given at construction from the owner's accounts
 * service, shaped as a suspend function of user info and scope.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo as ApiHsaAccountResponse

internal class HsaAccountLoad(
    private val owner: ViewBeneficiariesViewModel,
    private val account: Account,
) : suspend (UserInfo, CoroutineScope) -> ApiHsaAccountResponse {
    /**
     * A fresh request id is generated per call, and the account is identified by its flexKey
     * converted to a string.
     */
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): ApiHsaAccountResponse =
        owner.viewBeneficiariesProvider.accountsService.hsaAccount(
            RequestIdGenerator.generate(),
            info.tpaId,
            info.employerId,
            info.employeeId,
            account.flexKey.toString(),
        )
}
