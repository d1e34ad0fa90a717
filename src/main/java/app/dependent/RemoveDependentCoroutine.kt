package app.dependent

import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun RemoveDependentCoroutine(
    userInfo: UserInfo,
    viewModel: DependentsViewModel,
    dependentId: String
) {
    // Deletes by dependentId under the signed-in employee; nothing here refreshes local state
    // afterwards.
    viewModel.dependentsProvider.apiGateway
        .deleteDependent(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            dependentId
        )
}
