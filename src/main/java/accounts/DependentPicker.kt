/*
 * Date listener of the add-beneficiary form's birth-date picker (ClickRouter kind 1 opens the
 * picker with it). The picked day is kept in the fragment's calendar, so the picker reopens on it,
 * written to the form state as the birth date and shown in the birth-date row.
 */
package accounts

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.coroutines.DateFormats
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment
import java.util.Calendar

class DependentPicker(val fragment: AddBeneficiaryFragment, val kind: Int) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.calendar.set(Calendar.YEAR, year)
        fragment.calendar.set(Calendar.MONTH, month)
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val date = fragment.calendar.time
        fragment.formViewModel.formState.birthDate = date
        fragment.binding?.birthDateText?.text = DateFormats.format(date).orEmpty()
    }
}
