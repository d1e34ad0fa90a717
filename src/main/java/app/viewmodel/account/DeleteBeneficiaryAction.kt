/*
 * Deletes one beneficiary of an account through the provider's service, and wraps that call as a
 * suspend function object so it can be passed wherever a (UserInfo, CoroutineScope) block is
 * expected. The extension takes the user's identifiers from UserInfo, the account id from Account,
 * and the type code and number from the beneficiary.
 */
package app.viewmodel.account

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun ViewBeneficiariesViewModel.deleteBeneficiary(info: UserInfo, account: Account, result: ViewBeneficiaries)
        = result.beneficiaryNumber?.toInt()?.let {
    viewBeneficiariesProvider.service.deleteBeneficiary(
        tpaId = info.tpaId,
        employerId = info.employerId,
        employeeId = info.employeeId,
        flexAccountId = account.flexAccountId,
        beneficiaryTypeCode = result.beneficiaryTypeCde.toString(),
        beneficiaryNumber = it
    )
}

/**
 * The deletion as a loadable block, so Java callers can hand it to deleteResult.loadInScopeWithUser.
 */
class DeleteBeneficiaryAction(
    private val owner: ViewBeneficiariesViewModel,
    private val account: Account,
    private val beneficiary: ViewBeneficiaries,
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the delete runs in the coroutine that invokes this block.
     */
    override suspend fun invoke(info: UserInfo, scope: kotlinx.coroutines.CoroutineScope) {
        owner.deleteBeneficiary(info, account, beneficiary)
    }
}
