/*
 * Observer of the add-beneficiary form's validation errors (kind 0): the form scrolls smoothly to
 * the row of the first error, as the add-dependent form does. An empty list leaves the form as it
 * is.
 */
package accounts

import android.view.View
import androidx.lifecycle.Observer
import app.profile.DependentError
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment

class FragmentObserver(val fragment: AddBeneficiaryFragment, val kind: Int) : Observer<List<DependentError>?> {

    override fun onChanged(value: List<DependentError>?) {
        val binding = fragment.binding ?: return
        val first = value?.firstOrNull() ?: return
        val row: View = when (first) {
            DependentError.FIRST_NAME_EMPTY, DependentError.FIRST_NAME_INVALID_DIGITS,
            DependentError.INITIAL_INVALID_DIGITS -> binding.firstNameRow
            DependentError.LAST_NAME_EMPTY, DependentError.LAST_NAME_INVALID_DIGITS -> binding.lastNameRow
            DependentError.RELATIONSHIP_EMPTY -> binding.relationship
            DependentError.SSN_EMPTY, DependentError.SSN_INVALID -> binding.ssnRow
            DependentError.BIRTH_DATE_EMPTY -> binding.birthDateInput
            DependentError.CITY_EMPTY, DependentError.CITY_INVALID_DIGITS -> binding.cityRow
            DependentError.STATE_EMPTY -> binding.stateRow
            DependentError.ZIP_EMPTY, DependentError.ZIP_INVALID -> binding.zipRow
            else -> binding.addressWrapper
        }
        binding.scrollView.smoothScrollTo(0, row.top)
    }
}
