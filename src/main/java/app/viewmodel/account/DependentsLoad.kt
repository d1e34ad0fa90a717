/*
 * Loads the user's dependents through the owner's viewBeneficiariesProvider, keyed by the tpa,
 * employer and employee ids from the user info and a request id newly generated on each
 * invocation.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class DependentsLoad(
    private val owner: ViewBeneficiariesViewModel,
) : suspend (UserInfo, CoroutineScope) -> List<Dependent> {
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): List<Dependent> =
        owner.viewBeneficiariesProvider.getDependents(RequestIdGenerator.generate(), info.tpaId, info.employerId, info.employeeId)
}
