/*
 * Fills and loads the state of a form for adding or editing an HSA contribution bank account. The
 * init block first copies any given contribution account or Account into formState. It then runs
 * loadJob, which fetches the user's HSA accounts and participant profile and writes into the same
 * formState. Because loading runs after the prefill, its choices can overwrite the selection made
 * from the constructor arguments.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.repository.EmployeeRepository
import app.repository.HsaRepository
import app.util2.RequestIdGenerator
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import kotlinx.coroutines.async
import repository.continuations.AccountsRepository

class HsaContributionsAccountFormViewModel(
    val hsaAccount: HsaContributionAccount?,
    account: Account?,
    val hsaProvider: HsaRepository,
    val employeeService: EmployeeRepository,
    val accountsRepository: AccountsRepository,
) : KoinBaseViewModel() {
    val formState = HsaAccountFormState()

    val loadJob = createSource<Unit>()
    val saveJob = createSource<Any>()

    val hsaAccountEvents = createSource<HsaContributionAccount>()

    init {
        hsaAccount?.let {
            formState.canUseProfileBankAccount.set(false)

            // Only SAVINGS is kept, and every other type, NONE included, is shown as CHECKING.
            formState.accountType.set(
                when (it.type) {
                    AccountType.SAVINGS -> AccountType.SAVINGS
                    else -> AccountType.CHECKING
                }
            )
            formState.accountName.value.set(it.nickname)
            formState.bankName.value.set(it.bankName)
            // The confirmation fields start equal to the stored values, so on edit each pair
            // already agrees.
            formState.accountNumber.value.set(it.number)
            formState.confirmAccountNumber.value.set(it.number)
            formState.originalAccountNumber.set(it.number)
            formState.routingNumber.value.set(it.routingNumber)
            formState.routingNumberConfirmation.value.set(it.routingNumber)
            formState.originalRoutingNumber.set(it.routingNumber)
        }

        // loadJob can replace this account later, either when editing or when adding with exactly
        // one HSA account.
        account?.let {
            formState.isAccountPreselected.set(true)
            formState.selectedAccount.set(account)
        }

        loadJob.loadInScopeWithUser(viewModelScope) { userInfo, scope ->
            val accounts = scope.async {
                accountsRepository.getAccounts(
                    userInfo,
                    RequestIdGenerator.generate()
                ).filter { it.isHSA }
            }

            val profile = scope.async {
                employeeService.getParticipant(
                    RequestIdGenerator.generate(),
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    true
                )
            }

            accounts.await().apply {
                formState.accounts.set(this)

                //Preselect an account if editing.
                hsaAccount?.let { currentHsa ->
                    formState.selectedAccount.set(this.firstOrNull { acc ->
                        acc.productPartnerId == currentHsa.dataPartnerId
                    })
                    // This is set even when no productPartnerId matches dataPartnerId, in which
                    // case selectedAccount has just become null.
                    formState.isAccountPreselected.set(true)
                }
                // With no HSA accounts or with several, the selection is left as it was.
                if (hsaAccount == null && this.size == 1) {
                    formState.selectedAccount.set(this.first())
                }
            }

            profile.await().apply {
                formState.profileUser = this

                // The profile has no bank account on file
                if (this.bankAccountType.value != AccountType.CHECKING.value
                    && this.bankAccountType.value != AccountType.SAVINGS.value
                    && this.bankName.isBlank()
                    && this.bankAccountNumberLastDigits.isBlank()
                    && this.bankRoutingNumberLastDigits.isBlank()
                ) {
                    // This is never set back to true here, so an edit keeps the false value set in
                    // init.
                    formState.canUseProfileBankAccount.set(false)
                }
            }
        }
    }
}
