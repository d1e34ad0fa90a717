/*
 * State the app settings screens share through the app_settings_graph back stack entry: the
 * signed-in user's name, which the biometric switch and the clear-username button act on, and the
 * result of deleting the user's stored sign-in data on the server.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountService
import app.repository.AuthRemoteSource
import app.util2.LoadableRequest

class AppSettingsViewModel(
    @JvmField val application: Application,
    val authRemoteSource: AuthRemoteSource,
    private val parametersProvider: AccountService
) : ViewModel() {

    // Null when no user is signed in; the screens then change nothing.
    @JvmField
    val currentUsername: LiveData<String?> = MutableLiveData(parametersProvider.userInfo?.username)

    val deleteAccountResult = LoadableRequest<Unit>()

    fun deleteAccount() {
        val userInfo = parametersProvider.userInfo ?: return
        deleteAccountResult.loadInScope(viewModelScope) { deleteAccount(userInfo) }
    }
}
