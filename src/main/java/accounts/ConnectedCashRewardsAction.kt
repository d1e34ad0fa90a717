/*
 * Answer to the connected cash rewards dialog of the account details (options No and Yes): Yes
 * opens the reimbursement settings, where the cash is connected, as the account menu's connected
 * cash action does.
 */
package accounts

import app.util2.navigateUnlessCurrent
import com.igoe.fismobile.R

class ConnectedCashRewardsAction(private val fragment: AccountDetailsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 1) {
            fragment.navigateUnlessCurrent(R.id.edit_profile_reimbursement_graph)
        }
    }
}
