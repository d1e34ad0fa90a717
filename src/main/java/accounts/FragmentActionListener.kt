/*
 * Row clicks of the add-beneficiary form. Kind 0 (the birth-date text) opens the birth-date
 * picker as its row does. Kind 1 (the SSN row) makes the SSN field editable again: in edit mode
 * the stored SSN is shown masked and the field is locked, so the masked text is cleared and the
 * field takes the focus for a new entry.
 */
package accounts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment

class FragmentActionListener(val fragment: AddBeneficiaryFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> binding.birthDateInput.performClick()
            else -> {
                val field = binding.ssnField
                if (!field.isFocusable) {
                    fragment.formViewModel.formState.ssn.value.set("")
                    field.isFocusable = true
                    field.isFocusableInTouchMode = true
                    field.isCursorVisible = true
                }
                if (field.requestFocus()) {
                    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
