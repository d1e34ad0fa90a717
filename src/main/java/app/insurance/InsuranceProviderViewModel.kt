/*
 * State of the onboarding screens that pick the user's insurance: the search text, whether the
 * results and the empty message show, the plan picked in the plan list and the carrier picked after
 * it. The mode tells whether the list shows plans or the carriers of the picked plan.
 */
package app.insurance

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

class InsuranceProviderViewModel : ViewModel() {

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
}
