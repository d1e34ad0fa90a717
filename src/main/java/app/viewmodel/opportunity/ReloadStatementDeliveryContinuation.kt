/*
 * Collects the statement delivery types across every current HSA account of the user, with one
 * delivery-option request per flex account id. Each reply is cleaned and parsed the same way as in
 * the single-account reload, and the results are gathered into a set.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

suspend fun reloadStatementDelivery(
    viewModel: StatementDeliveryViewModel,
    userInfo: UserInfo
): Set<StatementDeliveryType> {
    val accountIds = viewModel.fetchHsaFlexAccountIds(userInfo)
    // Duplicates collapse in the set, so three accounts all on one type give a one-element set,
    // and no accounts give an empty set.
    return accountIds.map { flexAccountId ->
        val result = viewModel.statementsProvider.statementsService.statementsDeliveryOption(
                requestId = RequestIdGenerator.generate(),
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId,
                accountKey = flexAccountId
        )
        val cleanedResult = result.replace(viewModel.nonWordRegex, "")
        StatementDeliveryType.fromString(cleanedResult.uppercase(Locale.US))
    }.toSet()
}
