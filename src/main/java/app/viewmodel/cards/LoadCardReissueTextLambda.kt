/*
 * Fetches the card reissue text for the user's TPA through the view model's cardProvider.
 */
package app.viewmodel.cards

import app.util2.RequestIdGenerator.generate as generateRequestId
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadCardReissueTextLambda(
    private val viewModel: CardsViewModel
) : suspend (UserInfo, CoroutineScope) -> CardReissueText {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope): CardReissueText {
        // Only tpaId is sent, with a request id from generateRequestId on each invocation.
        return viewModel.cardProvider.getCardReissueText(
            requestId = generateRequestId(),
            tpaId      = userInfo.tpaId
        )
    }
}
