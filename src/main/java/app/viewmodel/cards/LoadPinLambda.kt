/*
 * Fetches one card's PIN; CardsViewModel.getPin passes this object to pin.loadInScopeWithUser.
 */
package app.viewmodel.cards

import app.util2.RequestIdGenerator.generate as generateRequestId
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadPinLambda(
    private val viewModel: CardsViewModel,
    private val card     : CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> String {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope): String {
        // A null PIN from the provider becomes the empty string, so the pin source receives a
        // String rather than null.
        return viewModel.cardProvider.getPin(
            requestId  = generateRequestId(),
            tpaId      = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            proxyNumber = card.card.proxyNumber
        ) ?: ""
    }
}
