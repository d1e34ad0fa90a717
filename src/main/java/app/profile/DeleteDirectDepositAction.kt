/*
 * Asks the employee service to delete the user's direct deposit under a fresh request id and
 * returns the ProfileUser it gives back.
 */
package app.profile

import com.zenrador.fismobile.repository.model.user.UserInfo
import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * Deletes the user's direct deposit.
 */
class DeleteDirectDepositAction(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): ProfileUser {
        val id = RequestIdGenerator.generate()
        // The pan follows the request id and precedes the three ids.
        return viewModel.employeeService.deleteDirectDeposit(
            id,
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
        )
    }
}
