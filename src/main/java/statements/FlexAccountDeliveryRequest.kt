/*
 * Loads the statements of one account, by its flex account id, for the statements screen.
 */
package statements

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.api.model.StatementsInfoData
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import pdf.PdfViewModel

class FlexAccountDeliveryRequest(
    private val viewModel: PdfViewModel,
    private val flexAccountId: String,
) : suspend (UserInfo, CoroutineScope) -> List<StatementsInfoData.StatementsInfo> {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) =
        viewModel.statementsProvider.statementsService.getStatements(
            RequestIdGenerator.generate(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId
        )
}
