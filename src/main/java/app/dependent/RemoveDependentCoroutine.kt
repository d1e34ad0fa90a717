/*
 * Deletes a dependent through the dependents provider's API gateway, keyed by the user's pan, TPA,
 * employer and employee ids plus the dependent id.
 */
package app.dependent

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun RemoveDependentCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
) {
    viewModel.dependentsProvider.apiGateway
        .deleteDependent(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            dependentId
        )
}

// Starts removing the dependent in the view model's scope; dismissEvent reports it.
fun DependentsViewModel.removeDependent(dependentId: String) {
    // Here this is the DependentsViewModel receiver, which the coroutine uses to reach
    // dependentsProvider.
    dismissEvent.loadInScopeWithUser(viewModelScope) { userInfo, _ -> RemoveDependentCoroutine(userInfo, this, dependentId) }
}
