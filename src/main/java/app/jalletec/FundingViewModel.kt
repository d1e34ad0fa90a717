/*
 * View model shared by the funding calculator graph's screens: the names of the family members
 * added while the calculator is open, and a request to refresh the calculator that its screen
 * observes.
 */
package app.jalletec

import androidx.lifecycle.ViewModel
import app.util2.SingleLiveEvent

class FundingViewModel : ViewModel() {

    @JvmField
    val addedDependents: MutableList<String>? = ArrayList()

    @JvmField
    val refreshEvents = SingleLiveEvent<Unit>()

    fun refresh() {
        refreshEvents.value = Unit
    }
}
