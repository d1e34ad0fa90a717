/*
 * View model of the funding calculator's edit-conditions screen, built by Koin with the dependent
 * whose conditions are edited, the conditions vendor and a flag. It loads the vendor's conditions
 * and those the server holds for the member, holds the conditions ticked in the list, carries the
 * screen's save requests and runs their submit through jobRunner.
 */
package app.jalletec

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repository.ConditionsProvider
import app.util2.RequestIdGenerator
import app.util2.SingleLiveEvent
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.profile.Dependent

class FundingCalculatorEditConditionsViewModel(
    @JvmField val conditionsProvider: ConditionsProvider,
    @JvmField val dependent: Dependent?,
    @JvmField val vendor: String?,
    @JvmField val flag: Boolean
) : KoinBaseViewModel() {

    /**
     * The ticked conditions; the list adapter replaces the whole set on each change.
     */
    @JvmField
    val selectedConditions = ObservableField<Set<VendorCondition>>()

    @JvmField
    val jobRunner: UserAwareLoadableRequest<Any?> = createTargetStore()

    /** The conditions the vendor knows, in the app's language. */
    val vendorConditions: UserAwareLoadableRequest<List<VendorCondition>> = createTargetStore()

    /** The user asked to save the ticked conditions; the screen's observer submits them. */
    val saveRequests = SingleLiveEvent<Unit>()

    /** The ids of the conditions the server holds for the member, loaded with the vendor's. */
    var storedConditionIds: List<String> = emptyList()

    fun loadConditions() {
        vendorConditions.loadInScopeWithUser(viewModelScope) { _, _ ->
            storedConditionIds = conditionsProvider.getConditions()
                .filter { it.dependentId == dependent?.dependentId }
                .mapNotNull { it.conditionId }
            conditionsProvider.getVendorConditions(RequestIdGenerator.getLanguageCode())
        }
    }

    fun requestSave() {
        saveRequests.value = Unit
    }
}
