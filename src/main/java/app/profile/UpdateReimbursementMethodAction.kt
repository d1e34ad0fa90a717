/*
 * Sends the reimbursement method currently held in the view model's profile fields to the employee
 * service and marks it as current. It returns the resulting profile user without storing it in the
 * view model.
 */
package app.profile

import app.util2.RequestIdGenerator.generate
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateReimbursementMethodAction(private val viewModel: ProfileEditViewModel) {
    suspend operator fun invoke(userInfo: UserInfo): ProfileUser {
        val employeeService = viewModel.employeeService
        return with(userInfo) {
            // The reimbursement method, selected state code and validation message must all be
            // non-null, or the !! throws before any request is made.
            employeeService.updateReimbursementMethod(
                requestId = generate(),
                pan = pan,
                tpaId = tpaId,
                employerId = employerId,
                employeeId = employeeId,
                reimbursementMethod = viewModel.profileFields.reimbursementMethod!!,
                state = viewModel.profileFields.selectedStateCode!!,
                validationMessage = viewModel.profileFields.validationMessage!!,
                setAsCurrent = true)
        }
    }
}
