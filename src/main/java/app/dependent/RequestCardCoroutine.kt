package app.dependent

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
