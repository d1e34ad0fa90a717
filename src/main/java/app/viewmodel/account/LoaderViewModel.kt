/*
 * The loading state that the account screens share through the activity: a screen calls
 * startLoading when one of its requests starts and finishLoading when it ends, and whoever shows
 * the progress watches loading.
 */
package app.viewmodel.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoaderViewModel : ViewModel() {
    val loading = MutableLiveData(false)

    fun startLoading() {
        loading.value = true
    }

    fun finishLoading() {
        loading.value = false
    }
}
