/*
 * Reports a card lost or stolen and, when asked, orders a replacement through viewModel's
 * cardProvider, one call after the other.
 */
package app.viewmodel.cards

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class ReportLostStolenLambda(
    private val card      : CardItemViewModel,
    private val viewModel : CardViewModel,
    private val reissue   : Boolean
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // The status is updated first; if updateCardStatus throws, the reissue step is never
        // reached.
        with (viewModel.cardProvider) {
            // report lost stolen
            updateCardStatus(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                card.card.proxyNumber,
                CardStatus.LOST_STOLEN
            )
            // conditionally reissue a new card
            when {
                // reissue requested and it is possible to reissue
                reissue && card.cardDetails?.dependentId != null -> {
                    // Runs only when reissue is true and the card's details carry a dependentId;
                    // e.g. reissue=true with cardDetails still null reports the loss but issues no
                    // card.
                    issueNewCard(
                        userInfo.pan,
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        card.cardDetails?.dependentId!!
                    )
                }
            }
        }
    }
}
