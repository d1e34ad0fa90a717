/*
 * Builds one dependent's details by loading, in order, the employee profile with address, the
 * dependents list and the employee's cards. It then passes all three, plus whether the participant
 * may create dependent cards, to dependentsProvider.loadDependentDetails. Each request gets a
 * fresh id from RequestIdGenerator. On the way, it publishes the cards to the view model's
 * visibleCards.
 */
package app.dependent

import app.coroutines.CardRequestType
import app.util2.RequestIdGenerator
import app.viewmodel.cards.CardItemViewModel
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun LoadDependentDetailsCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
): DependentDetails {
    // Step 1: Get employee profile
    val employeeProfile = viewModel.employeeProvider.getProfile(
        requestId = RequestIdGenerator.generate(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        includeAddress = true
    )

    // Step 2: Get all dependents
    val dependents = viewModel.accountsRepository.getDependents(
        userInfo,
        RequestIdGenerator.generate()
    )

    // Step 3: Get all cards
    val cards = viewModel.cardsProvider.getCards(
        requestId = RequestIdGenerator.generate(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId
    )

    // Step 4: Map cards to card items and update the visible cards
    val cardItems = cards.map { CardItemViewModel(it, null, false) }
    // This is set before the final call, so if loadDependentDetails throws, visibleCards still
    // holds the new cards. The raw cards list, not these items, goes on to the details call.
    viewModel.visibleCards.value = cardItems

    // Step 5: Check if participant can create dependent cards
    val canCreateDependentCard = viewModel.participant.isEnabled(CardRequestType.CreateDependentCard)

    // Step 6: Load dependent-specific details
    return viewModel.dependentsProvider.loadDependentDetails(
        requestId = RequestIdGenerator.generate(),
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        dependentId = dependentId,
        profile = employeeProfile,
        dependents = dependents,
        cards = cards,
        canCreateDependentCard = canCreateDependentCard
    )
}
