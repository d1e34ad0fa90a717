/*
 * Sends the chosen tax form delivery for the account through the statements gateway: EMAIL is
 * sent as electronic delivery and PAPER as electronic and mail. On success the view model's
 * success event fires.
 */
package app.viewmodel.opportunity

import app.repository.HsaStatementsServiceHolder
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import retrofit2.await

class RequestTaxFormLambda(
    private val viewModel: TaxFormViewModel,
    private val account: Account,
    private val taxFormType: TaxFormType,
) : suspend (UserInfo, CoroutineScope) -> Any {
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any {
        val deliveryChoice = when (taxFormType) {
            TaxFormType.PAPER -> StatementDeliveryType.ELECTRONIC_AND_MAIL
            else -> StatementDeliveryType.ELECTRONIC
        }.stringCode
        val gateway = viewModel.getKoin().get<HsaStatementsServiceHolder>().statementsGateway
        gateway.updateTaxFormsDeliveryOption(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexAccountId,
            deliveryChoice
        ).await()
        viewModel.successEvent.value = Any()
        return Any()
    }
}
