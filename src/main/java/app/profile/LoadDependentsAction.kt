/*
 * Fetches the user's dependents under a fresh request id, passing the tpa, employer and employee
 * ids, and returns the result unchanged.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator

/**
 * Loads the user's dependents.
 */
class LoadDependentsAction(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Any? {
        val id = RequestIdGenerator.generate()
        return viewModel.dependentsProvider.getDependents(id, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
    }
}
