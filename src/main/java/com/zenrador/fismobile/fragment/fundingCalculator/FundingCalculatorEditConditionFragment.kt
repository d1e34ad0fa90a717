/*
 * Editing the conditions the funding calculator counts for one family member (the "dependent"
 * argument; none for the user): the vendor's conditions as a check box list, those the server holds
 * for the member ticked, and a save button whose request CallbackObserver (case 6) submits. After
 * the submit the chosen conditions are kept on the calculator's view model and the screen goes
 * back. In onboarding it is the add-condition step, whose submit moves the onboarding on (through
 * ActionClickListener 19).
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import accounts.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.CallbackObserver
import app.jalletec.FundingCalculatorEditConditionsViewModel
import app.jalletec.FundingViewModel
import app.renrolin.VendorConditionAdapter
import app.util2.requireBaseActivity
import binding.FragmentFundingCalculatorEditConditionBinding
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.profile.Dependent
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import viewmodel.getViewModel as resolveViewModel

class FundingCalculatorEditConditionFragment : Fragment() {

    private val onBoardingViewModel: OnBoardingViewModel by lazy {
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    fun viewModel(): OnBoardingViewModel = onBoardingViewModel

    /** Held only while the view exists. */
    @JvmField
    var binding: FragmentFundingCalculatorEditConditionBinding? = null

    private val dependent: Dependent?
        get() = arguments?.getSerializable("dependent") as? Dependent

    private val conditionsViewModel: FundingCalculatorEditConditionsViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        owner.getViewModel(FundingCalculatorEditConditionsViewModel::class, null) {
            parametersOf(dependent, null, false)
        }
    }

    /**
     * The calculator's view model, on the funding calculator graph's back stack entry; in
     * onboarding, which has no calculator, one of this screen's own.
     */
    val calculatorViewModel: FundingViewModel by lazy {
        val calculator = runCatching { findNavController().getBackStackEntry(R.id.funding_calculator_graph) }.getOrNull()
        resolveViewModel(calculator ?: this, FundingViewModel::class, null)
    }

    fun getViewModel(): FundingCalculatorEditConditionsViewModel = conditionsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: FragmentFundingCalculatorEditConditionBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        val viewModel = conditionsViewModel
        (binding?.conditionsList as? RecyclerView)?.layoutManager = LinearLayoutManager(requireContext())

        view.findViewById<View>(R.id.save_conditions_button).setOnClickListener { viewModel.requestSave() }
        viewModel.saveRequests.observe(viewLifecycleOwner, CallbackObserver(6, this))

        viewModel.vendorConditions.observe(
            viewLifecycleOwner,
            { conditions -> showConditions(conditions.orEmpty()) },
            activity::showSpinner,
            activity::hideSpinner
        ) { e -> activity.showApiError(e) }

        viewModel.jobRunner.observe(
            viewLifecycleOwner,
            { onSubmitted() },
            activity::showSpinner,
            activity::hideSpinner
        ) { e -> activity.showApiError(e) }

        if (viewModel.vendorConditions.value == null) viewModel.loadConditions()
    }

    /** The member's conditions the server holds are ticked, matched by condition id. */
    private fun showConditions(conditions: List<VendorCondition>) {
        val list = binding?.conditionsList as? RecyclerView ?: return
        val chosenIds = conditionsViewModel.storedConditionIds
        val selected = conditions.filter { it.conditionId in chosenIds }
        list.adapter = VendorConditionAdapter(conditions, selected, conditionsViewModel)
    }

    private fun onSubmitted() {
        if (activity is ActivityOnboarding) {
            ActionClickListener(this, 19).onClick(requireView())
            return
        }
        val selected = conditionsViewModel.selectedConditions.get().orEmpty().toList()
        calculatorViewModel.chosenConditions[dependent?.dependentId] = selected
        findNavController().popBackStack()
    }
}
