/*
 * Searches the pharmacies near the signed-in user's home ZIP code within the participant's radius,
 * optionally only those whose name holds the name given; the view model's jobRunner runs it and
 * keeps the pharmacies found, which the pharmacy name search screen lists.
 */
package pharmacy

import app.repository.EmployeeRepository
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class SearchPharmaciesJob(
    private val viewModel: PharmacyNameSearchViewModel,
    private val name: String?,
) : suspend (UserInfo, CoroutineScope) -> List<@JvmSuppressWildcards Pharmacy> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): List<Pharmacy> {
        // The search is centred on the ZIP code of the user's home address.
        val profile = viewModel.getKoin().get<EmployeeRepository>().getProfile(
            RequestIdGenerator.generate(),
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            true
        )
        // The radius the participant picked, 10 miles when none is stored; the first page only.
        val radius = viewModel.participant.get()?.radius ?: 10
        return viewModel.pharmacyProvider.searchPharmacies(userInfo.tpaId, profile.zip.orEmpty(), radius, name, 1)
    }
}
