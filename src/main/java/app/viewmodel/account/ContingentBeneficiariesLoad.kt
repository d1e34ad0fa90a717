/*
 * Loads the contingent beneficiaries of the account fixed at construction by delegating to the
 * owner's loadContingentBeneficiaries with the supplied user info, so one instance serves exactly
 * one account.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class ContingentBeneficiariesLoad(
    private val owner: ViewBeneficiariesViewModel,
    private val account: Account,
) : suspend (UserInfo, CoroutineScope) -> List<ViewBeneficiaries> {
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): List<ViewBeneficiaries> =
        owner.loadContingentBeneficiaries(info, account)
}
