/*
 * Builds an ExternalBankAccountValidationRequest from the three entered amounts, the selected
 * account's dataPartnerId and key and the user's tpaId, converts it to its API form and sends it
 * with the user's pan and ids to the HSA provider gateway, returning that result.
 */
package app.profile

import com.zenrador.fismobile.repository.model.account.ExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Validates the external bank account with the entered amounts.
 */
class HsaAccountValidationAction(private val viewModel: HsaContributionViewModel) {

    suspend operator fun invoke(userInfo: UserInfo): Any? {
        val amounts = viewModel.amounts
        val account = viewModel.account

        // Amounts go in as doubles, not as the formatted strings used by the profile submit
        // action; a null amount throws at !! first.
        val validationRequest = ExternalBankAccountValidationRequest(
            amounts.employerAmount.value.get()!!.toDouble(),
            amounts.employeeAmount.value.get()!!.toDouble(),
            amounts.totalAmount.value.get()!!.toDouble(),
            account.dataPartnerId,
            account.key,
            userInfo.tpaId
        ).toApiExternalBankAccountValidationRequest()

        return viewModel.participantHsaProvider.gateway.validateAccount(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            validationRequest
        )
    }
}
