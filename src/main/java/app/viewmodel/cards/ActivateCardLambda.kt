/*
 * Marks one card active: CardsViewModel.activateCard passes this object to
 * activateResult.loadInScopeWithUser, which invokes it with the user's info.
 */
package app.viewmodel.cards

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class ActivateCardLambda(
    private val viewModel: CardsViewModel,
    private val card     : CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // Positional arguments must follow the order of updateCardStatus; the card is chosen by
        // its proxy number.
        viewModel.cardProvider.updateCardStatus(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            card.card.proxyNumber,
            CardStatus.ACTIVE
        )
    }
}
