/*
 * Turns a card of the cards list to its details side (ClickRouter 5): the card's details, loaded
 * from the server unless the card already has them, become the details result of the cards view
 * model, with the card marked as showing them; the cards screen then redraws the card's row.
 */
package cards

import app.viewmodel.cards.CardItemViewModel
import app.viewmodel.cards.CardsViewModel
import app.viewmodel.cards.LoadDetailsLambda
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class FlipCardTask(
    private val viewModel: CardsViewModel,
    private val card: CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> CardDetails {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): CardDetails {
        val details = card.cardDetails?.takeIf { card.detailsLoaded }
            ?: LoadDetailsLambda(viewModel, card).invoke(userInfo, scope)
        card.detailsShown = true
        return details
    }
}
