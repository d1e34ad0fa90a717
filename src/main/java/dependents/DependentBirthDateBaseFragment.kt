/*
 * The birth-date step of adding a dependent: a date picker, from 1900 to today, that starts on the
 * birth date already entered. Picking a date stores it in the form of the view model that the
 * subclass supplies and goes back to the form.
 */
package dependents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentBaseDateSelectableBinding
import app.profile.DependentEditorViewModel
import com.igoe.fismobile.R
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

abstract class DependentBirthDateBaseFragment : Fragment() {

    private var binding: FragmentBaseDateSelectableBinding? = null

    abstract fun getDependentViewModel(): DependentEditorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBaseDateSelectableBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_base_date_selectable, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picker = binding?.datePicker ?: return
        val form = getDependentViewModel().formState
        picker.setActiveDateRange(LocalDate.of(1900, 1, 1)..LocalDate.now())
        form.birthDate?.let {
            picker.selectedDate = DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate()
        }
        picker.setOnDateSelection { date ->
            form.birthDate = DateTimeUtils.toDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
            form.notifyChange()
            findNavController().navigateUp()
        }
    }
}
