/*
 * Sends the address typed on the add-email screen to the employee repository, along with the
 * user's pan, ids and bank account and routing numbers.
 */
package app.viewmodel.opportunity

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

class SendEmailLambda(private val viewModel: AddEmailAddressViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
        // An unset field is sent as an empty string, not skipped.
        val employeeEmail = viewModel.emailAddress.get() ?: ""
        viewModel.employeeRepository.sendEmail(RequestIdGenerator.generate(), userInfo.pan,
                userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                employeeEmail, userInfo.bankAccountNumber,
                userInfo.bankRoutingNumber, true)
    }
}
