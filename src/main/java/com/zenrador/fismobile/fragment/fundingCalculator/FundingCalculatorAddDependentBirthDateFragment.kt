/*
 * Gives the shared birth-date step a DependentEditorViewModel that is looked up through the
 * add-dependent graph's back stack entry, the same lookup the other add-dependent screens use.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.profile.DependentEditorViewModel
import com.igoe.fismobile.R
import dependents.DependentBirthDateBaseFragment
import kotlinx.coroutines.sync.e_2

class FundingCalculatorAddDependentBirthDateFragment : DependentBirthDateBaseFragment() {

    /**
     * The lookup runs only on first use, and it needs the add-dependent graph on the back stack.
     */
    @get:JvmName("dependentViewModelDelegate")
    private val dependentViewModel: DependentEditorViewModel by lazy {
        e_2.l(this, DependentEditorViewModel::class, {
            findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
        }, null)
    }

    override fun getDependentViewModel(): DependentEditorViewModel {
        return dependentViewModel
    }
}
