/*
 * View model of the onboarding step that asks about chronic conditions. Answering No submits an
 * empty conditions list through submitResult.
 */
package conditions

import app.repository.ConditionsProvider
import app.viewmodel.user.KoinBaseViewModel
import app.viewmodel.user.UserAwareLoadableRequest

class ConditionsViewModel(val conditionsProvider: ConditionsProvider) : KoinBaseViewModel() {

    val submitResult: UserAwareLoadableRequest<Unit> = createTargetStore()

    suspend fun submitNoConditions() = conditionsProvider.api.updateConditions(emptyList())
}
