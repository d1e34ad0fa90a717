/*
 * Asks the statements service for the data partner id of partnerId under the user's tpa, employer
 * and employee ids, with a new request id on each call.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

class DataPartnerIdLambda(private val viewModel: StatementDeliveryViewModel,
                          private val partnerId: String) {
    suspend operator fun invoke(userInfo: UserInfo) =
        viewModel.statementsProvider.statementsService.getDataPartnerID(
                RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId,
                userInfo.employeeId, partnerId)
}
