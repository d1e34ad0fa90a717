/*
 * The account picked on the request-card screen, read by the confirm screen that follows.
 */
package app.viewmodel.cards

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

class RequestCardViewModel : ViewModel() {
    var account: Account? = null
}
