/*
 * Click listener of the prescription savings screen. Kind 0 is the action button: it opens the
 * ways to save (mail order and the savings card) when the network is available. Kind 1 is the new
 * pharmacy's phone field: it dials the pharmacy of the loaded savings (nothing is dialled before
 * the first load).
 */
package savings

import android.view.View
import app.util2.ensureNetworkAvailable
import app.util2.navigateUnlessCurrent
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment

class SavingsClickListener(
    private val fragment: PrescriptionSavingsFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (fragment.requireContext().ensureNetworkAvailable()) {
                    fragment.navigateUnlessCurrent(R.id.savings_selection_fragment)
                }
            }
            1 -> PrescriptionSavingsFragment.dialPharmacy(
                fragment,
                fragment.savingsViewModel.savingsData.value?.savingsReason
            )
        }
    }
}
