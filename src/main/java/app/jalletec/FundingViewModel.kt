/*
 * View model shared by the funding calculator graph's screens: the names of the family members
 * added while the calculator is open, a request to refresh the calculator that its screen
 * observes, and the calculation itself: the family members it counts (selectedOptions, by
 * dependent id), the conditions chosen for each member in the conditions editor, and the result.
 */
package app.jalletec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.SingleLiveEvent
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import fundingcalculatormodel.FundingCalculation
import jalletec.JalleTecState

class FundingViewModel : ViewModel() {

    @JvmField
    val addedDependents: MutableList<String>? = ArrayList()

    @JvmField
    val refreshEvents = SingleLiveEvent<Unit>()

    /** The ids of the dependents the calculation counts besides the user. */
    @JvmField
    val selectedOptions: MutableSet<String>? = LinkedHashSet()

    /** Whether selectedOptions was filled from the dependents yet (all of them count at first). */
    var optionsInitialized = false

    /** The conditions chosen in the editor, by dependent id; the user's own are under null. */
    val chosenConditions: MutableMap<String?, List<VendorCondition>> = LinkedHashMap()

    val calculationData = MutableLiveData<FundingCalculation>()

    val calculation: FundingCalculation?
        get() = calculationData.value

    fun refresh() {
        refreshEvents.value = Unit
    }

    /**
     * Counts the user and the selected dependents, adds up the balances of the user's HSA
     * accounts, and gathers the selected dependents' conditions. With no state yet, only the
     * user is counted.
     */
    fun calculate(state: JalleTecState?): FundingCalculation {
        val dependentIds = state?.dependents.orEmpty().map { it.dependentId }
        if (!optionsInitialized && state?.dependents != null) {
            selectedOptions?.addAll(dependentIds)
            optionsInitialized = true
        }
        val selected = selectedOptions.orEmpty().filter { it in dependentIds }
        val conditions = selected.flatMap { id ->
            chosenConditions[id].orEmpty().map { DependentCondition(id, it.conditionId) }
        }
        val balance = state?.accounts.orEmpty().filter { it.isHSA }.sumOf { it.totalHSABalance }
        val result = FundingCalculation(conditions, 1 + selected.size, balance)
        calculationData.value = result
        return result
    }
}
