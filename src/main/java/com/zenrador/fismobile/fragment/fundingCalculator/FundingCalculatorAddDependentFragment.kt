/*
 * Adapts the generic add-dependent form to the funding calculator flow. It supplies the
 * add-dependent graph's DependentEditorViewModel and replaces form setup with a navigation step.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.profile.DependentEditorViewModel
import app.util2.requireMainActivity
import com.igoe.fismobile.R
import dependents.AddDependentFragment
import kotlinx.coroutines.sync.e_2

class FundingCalculatorAddDependentFragment : AddDependentFragment() {

    private val dependentViewModel: DependentEditorViewModel by lazy {
        e_2.l(
            this, DependentEditorViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
            }, null
        )
    }

    /**
     * No form is set up here. The method only passes the accounts-screen action to the main
     * activity's navigateIfNew.
     */
    override fun initForm() {
        requireMainActivity().navigateIfNew(R.id.action_add_dependent_accounts_fragment)
    }

    override fun getFormViewModel(): DependentEditorViewModel = dependentViewModel
}
