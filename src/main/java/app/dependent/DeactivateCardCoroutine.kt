package app.dependent

import androidx.lifecycle.viewModelScope
import app.viewmodel.cards.CardItemViewModel
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.jvm.internal.Ref

/**
 * The card is read from the shared Ref, so whatever card it holds when this runs is the one
 * deactivated.
 */
suspend fun DeactivateCardCoroutine(
    userInfo: UserInfo,
    visibleCards: Ref.ObjectRef<CardItemViewModel>,
    viewModel: DependentsViewModel
) {
    // Block if card status is not NEW or ACTIVE
    val status = visibleCards.element?.card?.status
    // A missing card gives a null status, which matches neither value, so nothing is sent.
    if (status != CardStatus.NEW && status != CardStatus.ACTIVE) {
        return
    }

    // Always requests PERM_INACTIVE, identifying the card by its proxy number.
    viewModel.cardsProvider
        .deactivateCard(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            visibleCards.element?.card?.proxyNumber,
            CardStatus.PERM_INACTIVE
        )
}

// Starts the deactivation of the given card (none when null) in the view model's scope;
// refreshEvent reports it.
fun DependentsViewModel.deactivateCard(card: CardItemViewModel?) {
    val holder = Ref.ObjectRef<CardItemViewModel>().apply { element = card }
    refreshEvent.loadInScopeWithUser(viewModelScope) { userInfo, _ -> DeactivateCardCoroutine(userInfo, holder, this) }
}
