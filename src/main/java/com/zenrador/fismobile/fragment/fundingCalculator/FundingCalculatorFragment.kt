/*
 * The funding calculator screen, the start of the funding calculator graph. It lists the family
 * members the calculation can count (the user and the dependents, each a DependentItemView whose
 * check box toggles the member and whose edit button opens the conditions editor), shows the
 * result (members counted, HSA balance), and offers adding a family member and making a
 * contribution. The profile is reloaded on each refresh request of the graph's FundingViewModel
 * (CallbackObserver case 7), which also reloads the calculator's state.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import accounts.ClickRouter
import app.binding.FundingCalculatorBinding
import app.callbacks.DispatchingObserver
import app.clicklistener.CallbackObserver
import app.jalletec.FundingViewModel
import app.profile.ProfileViewModel
import app.renrolin.AddFamilyMemberLambda
import app.renrolin.CheckedChangeListener
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import fundingcalculatormodel.FundingCalculation
import jalletec.FundingCalculatorViewModel
import jalletec.JalleTecState
import ui.funding.DependentItemView
import java.text.NumberFormat
import java.util.Locale
import viewmodel.getViewModel as resolveViewModel

class FundingCalculatorFragment : Fragment() {

    /** Held only while the view exists. */
    private var binding: FundingCalculatorBinding? = null

    /** The user's profile, shared with the other screens through the activity. */
    @JvmField
    val profileViewModel: Lazy<ProfileViewModel> = lazy {
        resolveViewModel(requireActivity(), ProfileViewModel::class, null)
    }

    /** The calculator's state (accounts and dependents) and its contribution requests. */
    val viewModel: FundingCalculatorViewModel by lazy {
        resolveViewModel(this, FundingCalculatorViewModel::class, null)
    }

    /**
     * The calculation, shared with the conditions editor and the add-dependent steps through the
     * graph's back stack entry.
     */
    val calculatorViewModel: FundingViewModel by lazy {
        resolveViewModel(findNavController().getBackStackEntry(R.id.funding_calculator_graph), FundingViewModel::class, null)
    }

    /** The name the user's own row shows; the profile replaces it when it loads. */
    private var userName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: FundingCalculatorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setFundingViewModel(calculatorViewModel)
        val activity = requireBaseActivity()

        view.findViewById<View>(R.id.add_family_member_button).setOnClickListener {
            AddFamilyMemberLambda(this).invoke(profileViewModel.value.profileState.value)
        }
        view.findViewById<View>(R.id.make_contribution_button).setOnClickListener {
            viewModel.requestContribution()
        }

        viewModel.contributionRequests.observe(viewLifecycleOwner, DispatchingObserver(5, this))
        calculatorViewModel.refreshEvents.observe(viewLifecycleOwner, CallbackObserver(7, this))
        viewModel.stateRequest.observe(
            viewLifecycleOwner,
            { state -> showState(state) },
            activity::showSpinner,
            activity::hideSpinner
        ) { e -> activity.showApiError(e) }
        calculatorViewModel.calculationData.observe(viewLifecycleOwner) { showCalculation(it) }

        // Each time the screen is shown, the profile and the state are loaded again, so a family
        // member added in the meantime appears.
        calculatorViewModel.refresh()
    }

    /** The profile reloaded on a refresh: the user's row shows the name, and the state reloads. */
    fun onProfileLoaded(profile: ProfileUser) {
        userName = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ").ifBlank { null }
        viewModel.load()
    }

    /** Calculates again with the family members now selected. */
    fun recalculate() {
        calculatorViewModel.calculate(viewModel.state)
    }

    private fun showState(state: JalleTecState?) {
        // The calculation comes first: on the first state it selects every dependent, which the
        // rows' check boxes then show.
        recalculate()
        val container = binding?.calculatorView ?: return
        container.removeAllViews()
        container.addView(memberRow(userName ?: UiHelpers.getLanguageStringValue("funding_calculator_you"), null, null))
        state?.dependents.orEmpty().forEach { dependent ->
            val name = listOfNotNull(dependent.firstName, dependent.lastName).joinToString(" ")
            container.addView(memberRow(name, dependent.dependentId, dependent))
        }
    }

    /**
     * One member's row. The user's own row (no dependent id) is always counted, so its check box
     * is ticked and disabled; a dependent's check box toggles the dependent in the calculation.
     */
    private fun memberRow(name: String, dependentId: String?, dependent: Dependent?): View {
        val row = DependentItemView(requireContext())
        row.setText(name)
        if (dependentId == null) {
            row.setChecked(true)
            row.dependentCheckbox.isEnabled = false
        } else {
            row.setChecked(calculatorViewModel.selectedOptions?.contains(dependentId) == true)
            row.setCheckedChangedListener(CheckedChangeListener(this, 1, dependentId))
        }
        row.setButtonClickListener(ClickRouter(this, 12, dependent))

        val conditions = calculatorViewModel.chosenConditions[dependentId].orEmpty()
        val names = conditions.mapNotNull { it.displayName }
        val lines = names.ifEmpty { listOf(UiHelpers.getLanguageStringValue("funding_calculator_no_conditions")) }
        lines.forEach { line ->
            row.conditionsContainer.addView(TextView(requireContext()).apply { text = line })
        }
        return row
    }

    private fun showCalculation(calculation: FundingCalculation?) {
        val result = binding?.resultView ?: return
        if (calculation == null) {
            result.text = null
            return
        }
        val balance = NumberFormat.getCurrencyInstance(Locale.US).format(calculation.hsaBalance)
        result.text = UiHelpers.getLanguageStringValue("funding_calculator_result").format(calculation.coveredMembers, balance)
    }
}
