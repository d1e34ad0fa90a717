/*
 * Serves as the click callback for menu rows, typed as a function so the adapter calls it like a
 * lambda. Each click clears the parent's busy state, then navigates or updates the parent's pager
 * and detail view.
 */
package com.zenrador.fismobile.fragment.account

import androidx.core.os.bundleOf
import app.util2.navigateUnlessCurrent
import com.igoe.fismobile.R

class ItemClickHandler(private val fragment:AccountMenuFragment) : (AccountAction) -> Unit {

    override fun invoke(action:AccountAction) {

        fragment.setBusy(false)

        // Only the else branch moves the pager, and indexOf yields -1 for an action absent from
        // visibleActions.
        when (action) {

            AccountAction.TRANSACTIONS -> {
                // The enum constant's name is passed as the title text.
                fragment.openWithTitle(action, AccountAction.TRANSACTIONS.name)
            }

            AccountAction.INVESTMENTS_WEB_PORTAL -> {
                // The view model's account travels to the portal screen under the "account" key.
                val account = fragment.viewModel().account
                fragment.navigateUnlessCurrent(R.id.investment_portal_web_view_fragment,
                                                bundleOf("account" to account))
            }

            AccountAction.CONNECTED_CASH -> {
                fragment.navigateUnlessCurrent(R.id.edit_profile_reimbursement_graph)
            }

            else -> {
                // update view pager to index of this selection
                fragment.binding?.accountMenuPager?.setCurrentItem(fragment.visibleActions().indexOf(action), false)

                // Runs after the pager has moved, so the beneficiaries or default view opens on
                // the selected page.
                if (action.name == AccountAction.VIEW_BENEFICIARIES.name) {
                    fragment.openBeneficiaries()
                }
                else {
                    fragment.openDefault()
                }
            }
        }
    }
}
