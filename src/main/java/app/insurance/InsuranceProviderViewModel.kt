/*
 * State of the onboarding screens that pick the user's insurance: the search text, whether the
 * results and the empty message show, the plan picked in the plan list and the carrier picked after
 * it. The mode tells whether the list shows plans or the carriers of the picked plan. Confirming
 * saves the picked carrier as the participant's insurance.
 */
package app.insurance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.repository.ParticipantProvider
import app.util2.LoadableRequest
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance

class InsuranceProviderViewModel(private val participantProvider: ParticipantProvider) : ViewModel() {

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
