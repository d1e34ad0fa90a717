/*
 * Requests a replacement card for the user; CardsViewModel.reissueCard supplies reason as the
 * card's dependent id, or "0" when neither the details nor the card has one.
 */
package app.viewmodel.cards

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class IssueNewCardLambda(
    private val viewModel  : CardsViewModel,
    private val reason     : String
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        viewModel.cardProvider.issueNewCard(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            reason
        )
    }
}
