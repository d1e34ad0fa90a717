/*
 * The tab chosen on the accounts screen, kept for the accounts graph. Each choice is also stored
 * in accountFilterType, which the account details screen reads.
 */
package app.viewmodel.account

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.accountFilterType

class AccountsFilterViewModel : ViewModel() {
    var accountTypeFilter: AccountsFilterType = accountFilterType
        set(value) {
            field = value
            accountFilterType = value
        }
}
