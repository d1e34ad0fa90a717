/*
 * The first screen of the insurance carrier flow (insurance_carrier_graph): a search field over a
 * list that first shows the plans and, once a plan is picked, that plan's carriers
 * (InsuranceProviderAdapter, DispatchClickListener2 6); picking a carrier opens the confirm
 * screen. The plans are loaded from the server when the screen opens and again as the search text
 * changes while plans show. The view model is shared with the host activity so the confirm screen
 * reads the same pick. Inside onboarding the skip button goes on to the next step
 * (FragmentClickListener 13) through the onboarding view model, which getViewModel gives.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.FragmentInsuranceProviderBinding
import app.insurance.InsuranceProviderViewModel
import app.opportunities.ui.InsuranceProviderAdapter
import app.ui.click.FragmentClickListener
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

class InsuranceProviderFragment : Fragment() {

    private val viewModel: InsuranceProviderViewModel by lazy {
        e_2.l(this, InsuranceProviderViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentInsuranceProviderBinding? = null

    // Reloads the plans for the new search text; registered only while the view exists.
    private val searchTextCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.mode == InsuranceProviderViewModel.Mode.SEARCH_PLAN) {
                viewModel.loadInsurances()
            }
        }
    }

    fun getViewModel(): OnBoardingViewModel =
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val screenBinding: FragmentInsuranceProviderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, container, false)
        screenBinding.setViewModel(viewModel)
        binding = screenBinding
        return screenBinding.root
    }

    override fun onDestroyView() {
        viewModel.searchText.removeOnPropertyChangedCallback(searchTextCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each visit starts again from the plans.
        viewModel.mode = InsuranceProviderViewModel.Mode.SEARCH_PLAN
        val adapter = InsuranceProviderAdapter(viewModel)
        binding?.listView?.adapter = adapter
        viewModel.insurancesRequest.observe(
            viewLifecycleOwner,
            onChanged = {
                if (viewModel.mode == InsuranceProviderViewModel.Mode.SEARCH_PLAN) {
                    viewModel.resultsVisible.set(it.isNotEmpty())
                    adapter.submitItems(it)
                }
            },
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        viewModel.searchText.addOnPropertyChangedCallback(searchTextCallback)
        viewModel.loadInsurances()
        binding?.skipButton?.run {
            setVisible(activity is ActivityOnboarding)
            setOnClickListener(FragmentClickListener(this@InsuranceProviderFragment, 13))
        }
    }
}
