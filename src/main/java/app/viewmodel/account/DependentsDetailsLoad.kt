/*
 * Fetches one dependent's profile, chosen by the id given at construction, from the owner's
 * beneficiaries service using the user's tpa, employer and employee ids.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse as ApiDependentDetails

internal class DependentsDetailsLoad(
    private val owner: ViewBeneficiariesViewModel,
    private val dependentId: String,
) : suspend (UserInfo, CoroutineScope) -> ApiDependentDetails {
    /**
     * Each call gets a fresh request id; a null response makes !! throw NullPointerException
     * instead of returning null.
     */
    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): ApiDependentDetails =
        owner.viewBeneficiariesProvider.beneficiariesService
            .dependentDetails(RequestIdGenerator.generate(), info.tpaId, info.employerId, info.employeeId, dependentId)!!
}
