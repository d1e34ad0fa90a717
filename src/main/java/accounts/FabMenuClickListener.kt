/*
 * Store items of the accounts screen's FAB menu (the HSA store item is AccountsFabClickListener's
 * default branch). Kind 0, the first item, opens the FSA store link and kind 1, the third item,
 * the Wealthcare store; both pass the accounts screen's utm medium and close the menu first.
 * Nothing happens without a network.
 */
package accounts

import android.view.View
import app.util2.ensureNetworkAvailable
import app.util2.requireMainActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountsFragment

class FabMenuClickListener(val fragment: AccountsFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.requireContext().ensureNetworkAvailable()) return
        val utmMedium = fragment.getString(R.string.utm_accounts)
        fragment.resetFabMenu()
        when (kind) {
            0 -> fragment.requireMainActivity().openShopLink(utmMedium)
            else -> fragment.requireMainActivity().openWealthcareStore(utmMedium)
        }
    }
}
