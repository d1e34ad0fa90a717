/*
 * Selection-row clicks of the add-beneficiary form. Kind 0 (the relationship row) offers the
 * beneficiary relations and stores the chosen one in the form; kind 1 (the state row) offers the
 * states and hands the chosen "code|name" pair to AddBeneficiaryObserver, which stores the code
 * as the form's alternate id.
 */
package accounts

import android.view.View
import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import da.selection
import da.showPairSelectionDialog

class BeneficiaryRowClickListener(val fragment: AddBeneficiaryFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val formState = fragment.formViewModel.formState
        if (kind == 0) {
            val relations = listOf(
                EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE to "dependent_relation_spouse_or_common_law_spouse",
                EmployeeRelationEnum.CHILD to "dependent_relation_child",
                EmployeeRelationEnum.DOMESTIC_PARTNER to "dependent_relation_domestic_partner",
                EmployeeRelationEnum.OTHER to "dependent_relation_other",
                EmployeeRelationEnum.ESTATE to "dependent_relation_estate"
            ).map { Pair(it.first.name, UiHelpers.getLanguageStringValue(it.second)) }
            fragment.showPairSelectionDialog(
                UiHelpers.getLanguageStringValue("relationship"),
                relations,
                relations.firstOrNull { it.first == formState.relationship?.name }
            ).selection().observe(fragment.viewLifecycleOwner, Observer { pair ->
                if (pair != null) {
                    formState.relationship = EmployeeRelationEnum.valueOf(pair.first)
                    // 13 is the relationship property the form's error check watches.
                    formState.notifyPropertyChanged(13)
                }
            })
        } else {
            val states = fragment.resources.getStringArray(R.array.states).map {
                val parts = it.split("|")
                Pair(parts[0], parts[1])
            }.filter { it.first.isNotEmpty() }
            fragment.showPairSelectionDialog(
                UiHelpers.getLanguageStringValue("profile_state"),
                states,
                states.firstOrNull { it.first == formState.alternateId }
            ).selection().observe(fragment.viewLifecycleOwner, AddBeneficiaryObserver(fragment, 0))
        }
    }
}
