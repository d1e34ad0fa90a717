/*
 * The card calls of the cards, dependents and add-dependent screens: the cards of the employee and
 * dependents, one card's details and PIN, status changes (activate, deactivate, lost or stolen),
 * new cards and the TPA's reissue text.
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiCardsService
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.cards.CardStatus

class AuthRepository(val service: ApiCardsService) {

    suspend fun getCards(requestId: String, tpaId: String, employerId: String, employeeId: String): List<Card> =
        service.getCards(requestId, tpaId, employerId, employeeId)

    suspend fun getCardDetails(requestId: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String): CardDetails =
        service.getCardDetails(requestId, tpaId, employerId, employeeId, proxyNumber)

    suspend fun getPin(requestId: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String): String? =
        service.getPin(requestId, tpaId, employerId, employeeId, proxyNumber)

    suspend fun getCardReissueText(requestId: String, tpaId: String): CardReissueText =
        service.getCardReissueText(requestId, tpaId)

    suspend fun updateCardStatus(pan: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String, status: CardStatus) =
        service.updateCardStatus(pan, tpaId, employerId, employeeId, proxyNumber, status)

    // The dependents screen passes the proxy number of the card it holds, which may be missing.
    suspend fun deactivateCard(pan: String, tpaId: String, employerId: String, employeeId: String, proxyNumber: String?, status: CardStatus) =
        service.updateCardStatus(pan, tpaId, employerId, employeeId, proxyNumber, status)

    suspend fun issueNewCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        service.issueNewCard(pan, tpaId, employerId, employeeId, dependentId)

    suspend fun requestCard(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        service.requestCard(pan, tpaId, employerId, employeeId, dependentId)

    suspend fun linkDependent(pan: String, tpaId: String, employerId: String, employeeId: String, dependentId: String) =
        service.linkDependent(pan, tpaId, employerId, employeeId, dependentId)
}
