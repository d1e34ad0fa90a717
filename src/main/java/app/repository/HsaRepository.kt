/*
 * The participant's HSA data partners and the outside bank accounts linked at them, for the
 * profile and contribution account screens. Writes that take the account as the server takes it
 * go straight to gateway; addAccount links a new account at the chosen account's partner.
 */
package app.repository

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.service.ApiParticipantHsaService
import com.zenrador.fismobile.api.sma_service.ApiParticipantHsaServiceGateway
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import retrofit2.await

class HsaRepository(
    val service: ApiParticipantHsaService,
    val gateway: ApiParticipantHsaServiceGateway
) {
    suspend fun getDataPartners(requestId: String, tpaId: String, employerId: String, employeeId: String): List<ApiDataPartner> =
        service.getDataPartners(requestId, tpaId, employerId, employeeId)

    // An account the server sends without a partner belongs to the partner asked for.
    suspend fun getContributionAccounts(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        dataPartnerId: String?
    ): List<HsaContributionAccount> =
        service.getContributionAccounts(requestId, tpaId, employerId, employeeId, dataPartnerId).map { account ->
            HsaContributionAccount(
                key = account.extBankAcctKey ?: 0,
                dataPartnerId = account.dataPartnerId ?: dataPartnerId,
                type = AccountType.values().firstOrNull { it.value == account.bankAcctTypeCdeEnumeration } ?: AccountType.NONE,
                nickname = account.bankAcctNickName,
                bankName = account.bankAccountName,
                number = account.bankAccountNumber,
                routingNumber = account.bankRoutingNumber,
                status = account.bankAccountStatusCdeEnumeration ?: 0,
                confirmDate = account.confirmDte,
            )
        }

    suspend fun addAccount(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        productPartnerId: String,
        newAccount: ExternalBankAccountInfo
    ): ApiExternalBankAccount =
        gateway.addAccount(pan, tpaId, employerId, employeeId, newAccount.copy(dataPartnerId = productPartnerId).toApiExternalBankAccount())
            .await()
}
