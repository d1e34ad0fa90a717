/*
 * Reports one card lost or stolen: marks it LOST_STOLEN and, when a replacement is wanted, has a
 * new one issued. cardState carries the outcome.
 */
package app.viewmodel.cards

import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.viewmodel.user.KoinBaseViewModel

class CardViewModel(
    internal val cardProvider: AuthRepository
) : KoinBaseViewModel() {

    val cardState = createSource<Unit>()

    fun reportLostCard(card: CardItemViewModel, replacement: Boolean) {
        cardState.loadInScopeWithUser(viewModelScope, ReportLostStolenLambda(card, this, replacement))
    }

    // The server knows one status for both, so a stolen card is reported as a lost one.
    fun reportStolenCard(card: CardItemViewModel, replacement: Boolean) {
        cardState.loadInScopeWithUser(viewModelScope, ReportLostStolenLambda(card, this, replacement))
    }
}
