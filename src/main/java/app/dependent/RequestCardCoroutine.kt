package app.dependent

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun RequestCardCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    cardId: String
) {
    // The signed-in user's identifiers are sent; only cardId comes from the caller.
    viewModel.cardsProvider
        .requestCard(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            cardId
        )
}

// Starts the card request for a dependent in the view model's scope; actionState reports it.
fun DependentsViewModel.requestCard(dependentId: String) {
    actionState.loadInScopeWithUser(viewModelScope) { userInfo, _ -> RequestCardCoroutine(userInfo, this, dependentId) }
}
