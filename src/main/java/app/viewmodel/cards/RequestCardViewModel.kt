/*
 * The account picked on the request-card screen, read by the confirm screen that follows, and the
 * card request itself: a card for the signed-in employee (cardholder "0") made at the server, after
 * which the caller goes on (to the cards list, which then reads the new card).
 */
package app.viewmodel.cards

import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.account.Account

class RequestCardViewModel(private val cardProvider: AuthRepository) : KoinBaseViewModel() {
    var account: Account? = null

    val requestResult = createSource<Unit>()

    fun requestCard(onRequested: () -> Unit) {
        requestResult.loadInScopeWithUser(viewModelScope) { user, _ ->
            cardProvider.requestCard(user.pan, user.tpaId, user.employerId, user.employeeId, EMPLOYEE)
            onRequested()
        }
    }

    private companion object {
        const val EMPLOYEE = "0"
    }
}
