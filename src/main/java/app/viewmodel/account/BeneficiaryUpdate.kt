/*
 * Sends one account's beneficiary changes through the owner's beneficiaries service. It is a
 * suspend function of user info and scope, so it fits wherever such a user-aware task is accepted.
 */
package app.viewmodel.account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class BeneficiaryUpdate(
    private val owner: ViewBeneficiariesViewModel,
    private val updates: List<ApiUpdatedBeneficiariesRequest>,
    private val account: Account,
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope) {
        // tpaId is passed both as an argument and inside the request body, next to the account's
        // flexAccountId and the full update list.
        owner.viewBeneficiariesProvider.beneficiariesService.updateBeneficiary(
            info.tpaId,
            info.employerId,
            info.employeeId,
            request = ApiViewBeneficiariesRequest(account.flexAccountId, info.tpaId, updates),
        )
    }
}
