/*
 * View model of the funding calculator's edit-conditions screen, built by Koin with the dependent
 * whose conditions are edited, the conditions vendor and a flag. It holds the conditions ticked in
 * the list and runs their submit through jobRunner.
 */
package app.jalletec

import androidx.databinding.ObservableField
import app.repository.ConditionsProvider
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
}
