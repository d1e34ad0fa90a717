/*
 * The state of the account activity details screen: the item it shows and whether paying it
 * now is offered (the item's balance is due and a payment can be made).
 */
package viewmodel.accountactivity

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

class AccountActivityDetailsViewModel : ViewModel() {
    @JvmField
    var accountActivityItem: AccountActivityItem? = null

    @JvmField
    var paymentEnabled: Boolean = false
}
