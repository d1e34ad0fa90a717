/*
 * Loads the delivery type held for a single selected account, cleaning the raw reply before
 * parsing it.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

/**
 * The selected account gives one request, and its answer is returned as a set.
 */
suspend fun reload(
    viewModel: StatementDeliveryViewModel,
    selectedAccount: Account,
    userInfo: UserInfo
): Set<StatementDeliveryType> {
    val accountIds = viewModel.fetchHsaFlexAccountIds(userInfo)
    // One request, asking for the selected account
    return listOf(selectedAccount).map {
        // The call gets its own request id and sends the selected account's flex account id as the
        // key.
        val result = viewModel.statementsProvider.statementsService.statementsDeliveryOption(
                requestId = RequestIdGenerator.generate(),
                tpaId = userInfo.tpaId,
                employerId = userInfo.employerId,
                employeeId = userInfo.employeeId,
                accountKey = selectedAccount.flexAccountId
        )
        // Every non-word character is dropped, so a reply of "e-Delivery" becomes "eDelivery" and
        // then "EDELIVERY" after uppercasing; Locale.US keeps the uppercasing independent of the
        // device locale.
        val cleanedResult = result.replace(viewModel.nonWordRegex, "")
        StatementDeliveryType.fromString(cleanedResult.uppercase(Locale.US))
    }.toSet()
}
