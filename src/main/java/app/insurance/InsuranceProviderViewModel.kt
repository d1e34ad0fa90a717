/*
 * State of the onboarding screens that pick the user's insurance: the search text, whether the
 * results and the empty message show, the plan picked in the plan list and the carrier picked after
 * it. The mode tells whether the list shows plans or the carriers of the picked plan. The plans
 * are the server's insurances matching the search text, grouped by carrier name. Confirming saves
 * the picked carrier as the participant's insurance.
 */
package app.insurance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ParticipantProvider
import app.repository.ServiceStore
import app.util2.LoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance

class InsuranceProviderViewModel(
    private val participantProvider: ParticipantProvider,
    private val serviceStore: ServiceStore
) : ViewModel() {

    /**
     * The text typed in the search field; the binding writes it back as the user types.
     */
    class ObservableText : ObservableField<String>()

    enum class Mode {
        SEARCH_PLAN,
        SEARCH_INSURANCE
    }

    @JvmField
    val searchText = ObservableText()

    @JvmField
    val resultsVisible = ObservableBoolean()

    /**
     * Set by the list adapter each time it gets new items: true when there are none.
     */
    @JvmField
    val emptyState = ObservableBoolean()

    @JvmField
    val selectedPlan = ObservableField<String>()

    @JvmField
    val selectedCarrier = ObservableField<InsuranceCarrier>()

    /**
     * The list starts with the plans; picking a plan switches it to that plan's carriers.
     */
    @JvmField
    var mode = Mode.SEARCH_PLAN

    /**
     * The plans matching the search text, each with its carriers, as the list adapter takes them.
     */
    val insurancesRequest = LoadableRequest<LinkedHashMap<String, List<InsuranceCarrier>>>()

    fun loadInsurances() {
        val query = searchText.get() ?: ""
        insurancesRequest.loadInScope(viewModelScope) {
            LinkedHashMap(
                serviceStore.getInsurances("en", query)
                    .groupBy({ it.carrierName ?: "" }, { InsuranceCarrier(it.uuid, it.displayName) })
            )
        }
    }

    /**
     * The save of the confirmed carrier (ConfirmInsuranceProviderSubmit).
     */
    val confirmRequest = LoadableRequest<DrugParticipant>(singleLiveEvent = true)

    /**
     * Saves the picked carrier as the participant's insurance; only that field is sent.
     */
    suspend fun confirm(): DrugParticipant {
        val carrier = selectedCarrier.get()
        return participantProvider.saveParticipant(
            DrugParticipant(insuranceInformation = ParticipantInsurance(carrier?.uuid, carrier))
        )
    }
}
