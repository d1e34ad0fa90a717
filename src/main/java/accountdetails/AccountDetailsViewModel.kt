/*
 * The state shared by the account details sections: extra holds the account that the HSA advance
 * section shows (set by that screen, then announced with notifyPropertyChanged).
 */
package accountdetails

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

class AccountDetailsViewModel : ViewModel() {
    val extra = MutableLiveData(Extra())

    class Extra : BaseObservable() {
        var account: Account? = null
    }
}
