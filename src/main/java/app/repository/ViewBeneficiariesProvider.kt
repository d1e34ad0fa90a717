/*
 * The beneficiaries of an account and the dependents they can be chosen from, through the
 * accounts service (read as service, beneficiariesService and accountsService by the callers
 * that make their own beneficiary and account calls).
 */
package app.repository

import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent

class ViewBeneficiariesProvider(val accountsService: ApiAccountsService) {

    val service: ApiAccountsService
        get() = accountsService

    val beneficiariesService: ApiAccountsService
        get() = accountsService

    // flexAccountId is the account's flexKey as text; beneficiaryTypeCode is a BeneficiaryTypeCode's type.
    suspend fun loadBeneficiaries(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountId: String,
        beneficiaryTypeCode: Int
    ): List<ViewBeneficiaries> = viewBeneficiaries(requestId, tpaId, employerId, employeeId, beneficiaryTypeCode, flexAccountId)

    suspend fun viewBeneficiaries(
        requestId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        beneficiaryTypeCode: Int,
        flexAccountId: String
    ): List<ViewBeneficiaries> =
        accountsService.viewBeneficiaries(requestId, tpaId, employerId, employeeId, beneficiaryTypeCode, flexAccountId)

    suspend fun getDependents(requestId: String, tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        dependents(requestId, tpaId, employerId, employeeId)

    suspend fun dependents(requestId: String, tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        accountsService.getDependents(requestId, tpaId, employerId, employeeId)
}
