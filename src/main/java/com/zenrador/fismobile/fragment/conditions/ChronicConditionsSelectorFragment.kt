/*
 * Runs the onboarding step that asks whether the user has chronic conditions, using a two-item
 * Yes/No grid and a skip button. Choosing Yes moves to the conditions screen. Choosing No logs an
 * analytics event and submits an empty conditions result through the view model. The observed
 * submit result completes the onboarding step on success, drives the loading spinner and reports
 * errors to the base activity. The binding exists only between onCreateView and onDestroyView, so
 * later access goes through null-safe calls.
 */
package com.zenrador.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.clicklistener.ClickHandler
import app.analytics.AnalyticsEvents
import app.analytics.ConditionsParams
import app.listeners.BaseFragment
import app.binding.GridSkipBinding
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import conditions.ConditionsViewModel
import helpers.errorMessage
import viewmodel.getViewModel as resolveViewModel
import onboarding.OnBoardingStep
import onboarding.OnBoardingViewModel
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisible
import java.util.Locale

class ChronicConditionsSelectorFragment : BaseFragment() {
    /**
     * Held only while the view exists, and cleared in onDestroyView so the fragment keeps no views
     * after its view is destroyed.
     */
    private var binding: GridSkipBinding? = null

    private val viewModel4 by lazy {
        resolveViewModel(this, ConditionsViewModel::class, null)
    }

    /**
     * The view model that runs this onboarding step; the skip button submits the step through it.
     */
    fun conditionsViewModel(): OnBoardingViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chronic_conditions_selector,
            container,
            false
        )
        // The !! relies on the assignment just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the AddCondition onboarding step as started before any grid choice can complete it
        // through the submit observer below.
        viewModel.startStep(OnBoardingStep.AddCondition, requireOnboardingActivity(this))

        fun handleGridSelection(notNow: GridSelectableView.GridElement) {
            // The element's value carries the answer, true for Yes and false for No, matching the
            // order built in setupGridElements.
            if (notNow.value == true) {
                navigateUnlessCurrent(
                    this@ChronicConditionsSelectorFragment,
                    R.id.conditions_fragment,
                    args =null,
                    navigationExtras = null
                )
            } else {
                (requireBaseActivity(this).permissionViewModel)
                    .logEvent(AnalyticsEvents.NoChronicConditions, ConditionsParams(emptyList<String>(), 0))
                // The submission runs in the view model's scope, and its outcome arrives through
                // the submitResult observer registered below, not here.
                viewModel4.submitResult.loadInScopeWithUser(viewModel4.viewModelScope) { _, _ ->
                    viewModel4.submitNoConditions()
                }
            }
        }

        fun setupGridElements() {
            val grid = binding?.grid ?: return
            // Slot 0 is Yes and slot 1 is No; filterNotNull turns the array into the non-null list
            // setElements takes, and both slots are always filled.
            val gridelement = arrayOfNulls<GridSelectableView.GridElement>(2)
            gridelement[0] = GridSelectableView.GridElement(
                getString(R.string.Yes).uppercase(Locale.US),
                true
            )
            gridelement[1] = GridSelectableView.GridElement(
                getString(R.string.No).uppercase(Locale.US),
                false
            )
            grid.elements = gridelement.filterNotNull()
        }

        with(binding) {
            // If the binding is null, setupGridElements returns early and the null-safe calls
            // below skip the listeners.
            setupGridElements()
            this?.grid?.setOnItemSelectedListener {
                handleGridSelection(it)
            }
            this?.skipButton?.apply {
                setVisible(true)
                setOnClickListener(ClickHandler(17, this@ChronicConditionsSelectorFragment))
            }
        }

        // On success the onboarding step is completed, the two activity references show and hide
        // the spinner, and the trailing lambda handles a failed submission by showing the API
        // error.
        viewModel4.submitResult.observe(
            viewLifecycleOwner,
            { result ->
                viewModel.completeStep(
                requireOnboardingActivity(this)
            ) },
            requireBaseActivity(this)::showSpinner,
            requireBaseActivity(this)::hideSpinner
        ) { e ->
            y_2.l(this, errorMessage("Error submitting conditions: ", e))
            requireBaseActivity(this).showApiError(e)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
