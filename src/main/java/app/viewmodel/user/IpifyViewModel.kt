/*
 * Loads the public IPv4 address from the ipify service into a single-use event, on the view
 * model's coroutine scope.
 */
package app.viewmodel.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.IpifyServiceHolder
import app.util2.SingleLiveEvent2

class IpifyViewModel(private val ipifyProvider: IpifyServiceHolder) : ViewModel() {

    val ipAddress = SingleLiveEvent2<String>()

    fun loadIpify() =
        ipAddress.loadInScope(viewModelScope) {
            ipifyProvider.ipifyService.getPublicIpv4()
        }

}
