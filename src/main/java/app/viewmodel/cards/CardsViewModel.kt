package app.viewmodel.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.util2.SingleLiveEvent
import app.util2.RequestIdGenerator.generate as generateRequestId
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText

class CardsViewModel(

    /** The provider used to perform card operations on account */
    internal val cardProvider: AuthRepository

) : KoinBaseViewModel() {

    /**
     * create() runs on first access only, and later reads return that same value.
     */
    val cardsLazy: Lazy<Any?> = lazy { getService().getUserInfo() }
    val cards: MutableLiveData<List<CardItemViewModel>> = MutableLiveData()

    /**
     * reset() runs once, on the first read of value; the trailing Unit fixes the lazy's type.
     */
    val resetLazy = lazy {
        getService().restoreSession()
        Unit
    }

    /**
     * Load all of the cards for a user
     */
    val cardList = createSource<List<Card>>()
    val reissueText = createSource<CardReissueText>()
    fun loadCards() {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        cardList.loadInScopeWithUser(viewModelScope) { user, _ ->
            cardProvider.getCards(
                requestId  = generateRequestId(),
                tpaId      = user.tpaId,
                employerId = user.employerId,
                employeeId = user.employeeId
            )
        }
    }

    /**
     * Retrieve the users PIN for a specific card
     */
    val pin = createSource<String>()
    /**
     * Unit sources carry no payload and only mark that an action completed.
     */
    val activateResult = createSource<Unit>()
    val details = createSource<CardDetails>()
    val deactivateResult = createSource<Unit>()
    val issueResult = createSource<Unit>()

    /** activation events */
    val activateEvents = SingleLiveEvent<CardItemViewModel>()
    val deactivateEvents = SingleLiveEvent<CardItemViewModel>()
    val loadDetailsEvents = SingleLiveEvent<CardItemViewModel>()
    // The card and whether its PIN is to be hidden again (true) rather than fetched (false).
    val pinEvents = SingleLiveEvent<Pair<CardItemViewModel, Boolean>>()
    val reissueEvents = SingleLiveEvent<CardItemViewModel>()

    fun activateCard(card: CardItemViewModel) {
        activateResult.loadInScopeWithUser(viewModelScope, ActivateCardLambda(this, card))
    }

    fun deactivateCard(card: CardItemViewModel) {
        deactivateResult.loadInScopeWithUser(viewModelScope, DeactivateCardLambda(this, card))
    }

    fun loadCardDetails(card: CardItemViewModel) {
        details.loadInScopeWithUser(viewModelScope, LoadDetailsLambda(this, card))
    }

    fun getPin(card: CardItemViewModel) {
        pin.loadInScopeWithUser(viewModelScope, LoadPinLambda(this, card))
    }

    // Requests a new card in place of this one, for its cardholder as the card's details name it
    // ("0" for the employee's own card).
    fun reissueCard(card: CardItemViewModel) {
        issueResult.loadInScopeWithUser(viewModelScope, IssueNewCardLambda(this, card.cardDetails?.dependentId ?: card.card.dependentId ?: "0"))
    }

}
