/*
 * Builds and sends a participant's condition list. The job runner calls invoke, which passes the
 * user to run. Vendor conditions are converted with the participant id and the view model's
 * vendor, and dependent conditions are converted without them. The combined list goes to the
 * conditions API, and its result is returned.
 */
package app.jalletec

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class SubmitConditionsContinuation(
	private val viewModel: FundingCalculatorEditConditionsViewModel,
	private val dependentConditions: List<DependentCondition>,
	private val vendorConditions: List<VendorCondition>
) : suspend (UserInfo, CoroutineScope) -> Any? {
	// The job runner hands the signed-in user and its scope; only the user is needed.
	override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any? = run(userInfo)

	suspend fun run(userInfo: UserInfo): Any? {
		val participantId = userInfo.participantId

		// Vendor entries come first in the body, then dependent ones.
		val body = vendorConditions.map { condition ->
			toApiParticipantCondition(condition, participantId, viewModel.vendor)
		} + dependentConditions.map { condition ->
			toApiParticipantCondition(condition)
		}

		return viewModel.conditionsProvider.api.updateConditions(body)
	}
}
