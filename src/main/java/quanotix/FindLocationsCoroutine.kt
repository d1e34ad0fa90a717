/*
 * Searches for urgent care locations, retrying once at the widest configured radius if the first
 * search finds nothing, and turns the results into list items. The invoke operator saves a
 * participant, reads distance and specialty from the view model, queries the provider, and returns
 * the items with both requested and used distances.
 */
package quanotix

import android.app.Application
import app.repository.ParticipantProvider
import app.util.UiHelpers
import app.viewmodel.user.LocationItem
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.igoe.fismobile.R

class FindLocationsCoroutine(private val viewModel: QuanoTixViewModel) {

    suspend operator fun invoke(
        userInfo: UserInfo
    ): QuanoTixViewModel.ProviderListItemForDistanceResult {
        viewModel.participantProvider.saveParticipant(
            DrugParticipant(historyAllowed = true)
        )
        // Falls back to 10 only when the text is null; non-numeric text makes toInt throw.
        val initialDistance = viewModel.distanceText.get()?.toInt() ?: 10
        val specialty = viewModel.specialtyFilters.validationText ?: ""
        // Takes the largest numeric entry of the distance list resource, skipping non-numeric
        // entries, or 100 if none parse.
        val maxAllowed = viewModel.getApplication<Application>().resources
            .getStringArray(R.array.care_distance_list)
            .asIterable()
            .mapNotNull { it.toIntOrNull() }
            .maxOrNull() ?: 100
        // For example, 10 and 50 give [10, 50]; equal values give one request; 200 and 100 give
        // [100, 200], so the smaller radius is tried first.
        val distances = listOf(initialDistance, maxAllowed).distinct().sorted()
        // If every request comes back empty, these keep the initial distance and an empty list.
        var usedDistance = initialDistance
        var response = emptyList<Location>()
        // Widen the search radius until a request returns locations.
        for (distance in distances) {
            // A null response or null data counts as empty, so the loop moves to the next
            // distance.
            val found = viewModel.quanoTixProvider.getVendorProviders(
                UiHelpers.getLanguageStringValue("language_code_en"),
                "Urgent Care",
                specialty,
                distance,
                25
            )?.data.orEmpty()
            if (found.isNotEmpty()) {
                response = found
                usedDistance = distance
                break
            }
        }
        // Each location becomes its own item; missing type, rating and distance default to an
        // empty string or 0.0.
        val locationItems = response.map { loc ->
            LocationItem().apply {
                name.set(loc.name)
                subtitle.set(loc.locationTypes?.firstOrNull() ?: "")
                phoneNumber.set(UiHelpers.formatPhoneNumber(loc.phoneNumbers?.firstOrNull()?.phone, "")!!)
                address.set(loc.address)
                rating.set(loc.rating ?: 0.0)
                distance.set(loc.distance ?: 0.0)
                latitude.set(loc.latitude)
                longitude.set(loc.longitude)
                locations = listOf(loc)
                nearestLocation.set(loc)
                itemType.set(LocationItem.ResultType.LOCATION)
                source = loc
            }
        }
        // Returning both distances lets the caller tell whether the radius was widened.
        return QuanoTixViewModel.ProviderListItemForDistanceResult(
            locationItems,
            initialDistance,
            usedDistance,
            specialty
        )
    }
}
