/*
 * Sets one card to PERM_INACTIVE: CardsViewModel.deactivateCard passes this object to
 * deactivateResult.loadInScopeWithUser, which invokes it with the user's info.
 */
package app.viewmodel.cards

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class DeactivateCardLambda(
    private val viewModel: CardsViewModel,
    private val card     : CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // Mirrors activation except for the status; positional arguments must follow the order of
        // updateCardStatus.
        viewModel.cardProvider.updateCardStatus(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            card.card.proxyNumber,
            CardStatus.PERM_INACTIVE
        )
    }
}
