/*
 * Saves the withdrawal account from the form as the user's current direct-deposit account through
 * the view model's employee service. It then stores the returned profile in the view model. The
 * user's identifiers come from the given user info, and any unset account number, routing number
 * or name is sent as an empty string.
 */
package app.profile

import app.withdrawal.WithdrawalAccountForm
import app.util2.RequestIdGenerator.generate
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

class SetWithdrawalAccountAction(
    private val viewModel: ProfileViewModel,
    private val form: WithdrawalAccountForm
) {
    suspend operator fun invoke(userInfo: UserInfo): ProfileUser = with(userInfo) {
        val profileUser = viewModel.employeeService.setWithdrawalAccount(
            requestId = generate(),
            pan = pan,
            tpaId = tpaId,
            employerId = employerId,
            employeeId = employeeId,
            accountNumber = form.accountNumber.value.get().orEmpty(),
            routingNumber = form.routingNumber.value.get().orEmpty(),
            accountName = form.accountName.value.get().orEmpty(),
            accountType = form.accountType.get(),
            reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT,
            setAsCurrent = true
        )
        // This runs only after the service call returns, so a failed call leaves the view model's
        // stored profile unchanged.
        viewModel.setProfileUser(profileUser)
        profileUser
    }
}
