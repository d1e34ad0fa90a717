/*
 * The provider search of find care (primary care, specialist, procedure): providers near the
 * ZIP code of the form for the chosen speciality or procedure, widening the radius to the
 * largest one the form offers when the chosen radius finds none. The page goes to the view
 * model's provider list; the result carries both radii and the ZIP code. A procedure search gives
 * each provider the cost level of the procedure, and the view model the range of its prices. Each
 * provider is matched against the plan of the participant loaded by the care type grid.
 */
package quanotix

import android.app.Application
import app.util.UiHelpers
import app.viewmodel.user.LocationItem
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.common.VendorResponse
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.igoe.fismobile.R

class FindDistanceCoroutine(private val viewModel: QuanoTixViewModel) {

    suspend operator fun invoke(
        userInfo: UserInfo
    ): QuanoTixViewModel.ProviderListItemForDistanceResult {
        val initialDistance = viewModel.distanceText.get()?.toIntOrNull() ?: 10
        val zipCode = viewModel.specialtyFilters.validationText ?: ""
        // Primary care searches by its name; specialist and procedure by the chosen entry's uuid.
        val selected = viewModel.selectedLocation.get()
        val query = if (viewModel.careType.get() == CareType.PRIMARY_CARE_PROVIDER) {
            "Primary Care"
        } else {
            selected?.first ?: ""
        }
        val maxAllowed = viewModel.getApplication<Application>().resources
            .getStringArray(R.array.care_distance_list)
            .mapNotNull { it.toIntOrNull() }
            .maxOrNull() ?: 100
        val distances = listOf(initialDistance, maxAllowed).distinct().sorted()
        var usedDistance = initialDistance
        var response: VendorResponse? = null
        for (distance in distances) {
            response = viewModel.quanoTixProvider.getProviders(
                languageCode = UiHelpers.getLanguageStringValue("language_code_en"),
                query = query,
                limit = 10,
                page = viewModel.page,
                maxDistance = distance,
                countyCode = zipCode,
                field1 = "find_care_procedure_n_cost",
                field2 = "insurances",
                field3 = null
            )
            usedDistance = distance
            if (!response?.data.isNullOrEmpty()) break
        }
        if (viewModel.careType.get() == CareType.PROCEDURE) {
            viewModel.costEstimate.set(response?.costEstimate)
        }
        var items = emptyList<LocationItem>()
        QuanoTixViewModel.appendProviders(viewModel, response) { providers ->
            items = providers.map { provider ->
                LocationItem.SearchResultFactory.fromProvider(provider, selected?.second ?: "", viewModel.participantFlow.value?.insuranceInformation).also { item ->
                    if (viewModel.careType.get() == CareType.PROCEDURE) {
                        item.costLevel.set(procedureCost(provider, selected?.first))
                    }
                }
            }
        }
        return QuanoTixViewModel.ProviderListItemForDistanceResult(items, initialDistance, usedDistance, zipCode)
    }

    /**
     * The cost level of the procedure at the provider's nearest location offering it: one currency
     * symbol per point of its cost index, rounded (2.9 gives three); null when no location has a
     * cost for it.
     */
    private fun procedureCost(provider: Provider, procedureId: String?): String? {
        val costIndex = provider.locations.orEmpty().sortedBy { it.distance }.firstNotNullOfOrNull { location ->
            location.procedures.orEmpty().firstOrNull { it.uuid == procedureId }?.cost?.costIndex
        } ?: return null
        val symbol = viewModel.getApplication<Application>().getString(R.string.find_care_filter_dollar_symbol)
        return symbol.repeat(Math.round(costIndex).toInt().coerceAtLeast(1))
    }
}
