/*
 * Loads the primary beneficiaries of the account given at construction by delegating to the
 * owner's loadPrimaryBeneficiaries with the supplied user info, mirroring the contingent loader.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class PrimaryBeneficiariesLoad(
    private val owner: ViewBeneficiariesViewModel,
    private val account: Account,
) : suspend (UserInfo, CoroutineScope) -> List<ViewBeneficiaries> {
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): List<ViewBeneficiaries> =
        owner.loadPrimaryBeneficiaries(info, account)
}
