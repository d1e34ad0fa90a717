/*
 * Supplies the shared add-dependent accounts screen with view models and handles a finished
 * addition inside the funding calculator flow. The AccountsViewModel and DependentEditorViewModel
 * are passed the add-dependent graph's back stack entry, while the FundingViewModel is passed the
 * outer funding calculator graph's entry. After an addition, the name is recorded on the
 * FundingViewModel and a confirmation dialog is shown.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import app.dialog.AlertDialog
import app.jalletec.FundingViewModel
import app.profile.AccountsViewModel
import app.profile.DependentEditorViewModel
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import dependents.AddDependentAccountsBaseFragment
import kotlinx.coroutines.sync.e_2

class FundingCalculatorAddDependentAccountsFragment : AddDependentAccountsBaseFragment() {

    @get:JvmName("calculatorViewModelDelegate")
    private val calculatorViewModel: AccountsViewModel by lazy {
        e_2.l(this, AccountsViewModel::class, {
            findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
        }, null)
    }

    /**
     * Because this is lazy, the lookup runs on first use, and the funding calculator graph must
     * still be on the back stack then.
     */
    private val dependentViewModel: FundingViewModel by lazy {
        e_2.l(this, FundingViewModel::class, {
            findNavController().getBackStackEntry(R.id.funding_calculator_graph)
        }, null)
    }

    private val dependentAccountsViewModel: DependentEditorViewModel by lazy {
        e_2.l(this, DependentEditorViewModel::class, {
            findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
        }, null)
    }

    override fun getCalculatorViewModel(): AccountsViewModel = calculatorViewModel

    override fun onDependentAdded(dependentFullName: String?) {
        // A null name is not recorded, and nothing is added when addedDependents is null, but the
        // dialog is shown either way.
        if (dependentFullName != null)
            dependentViewModel.addedDependents?.add(dependentFullName)

        // Tapping OK refreshes the FundingViewModel and then pops back to
        // funding_calculator_fragment. Passing false keeps that screen and removes only the
        // screens above it.
        requireBaseActivity().showDialog(AlertDialog.Factory.newInstance(
                message = getString(R.string.add_dependent_was_added_successfully_message),
                title = null,
                actions = arrayOf(getString(R.string.non_translated_ok)),
                actionListener = { _ ->
                    dependentViewModel.refresh()

                    findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                }),
                cancellable = true)
    }

    override fun getDependentViewModel(): DependentEditorViewModel = dependentAccountsViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
