/*
 * The high-yield interest option of an HSA account: requestRunner runs the change
 * (HighYieldLoadBlock) and holds the account as the server has it afterwards.
 */
package highyield

import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import repository.continuations.AccountsRepository

class HighYieldViewModel(val accountsRepository: AccountsRepository) : KoinBaseViewModel() {
    val requestRunner = createSource<Account?>()
}
