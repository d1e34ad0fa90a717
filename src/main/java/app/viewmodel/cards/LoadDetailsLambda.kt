/*
 * Loads one card's details: CardsViewModel.loadCardDetails passes this object to
 * details.loadInScopeWithUser, which invokes it with the user's info.
 */
package app.viewmodel.cards

import app.util2.RequestIdGenerator.generate as generateRequestId
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadDetailsLambda(
    private val viewModel: CardsViewModel,
    private val card     : CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> CardDetails {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope): CardDetails {
        // Identifies the card by proxy number under the user's TPA, employer and employee ids,
        // with a request id from generateRequestId per call.
        return viewModel.cardProvider.getCardDetails(
            requestId = generateRequestId(),
            tpaId      = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber
        )
    }
}
