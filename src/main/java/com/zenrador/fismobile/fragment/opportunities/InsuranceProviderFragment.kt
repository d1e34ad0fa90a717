/*
 * The first screen of the insurance carrier flow (insurance_carrier_graph): a search field over a
 * list that first shows the plans and, once a plan is picked, that plan's carriers
 * (InsuranceProviderAdapter, DispatchClickListener2 6); picking a carrier opens the confirm
 * screen. The view model is shared with the host activity so the confirm screen reads the same
 * pick. Inside onboarding the skip button goes on to the next step (FragmentClickListener 13)
 * through the onboarding view model, which getViewModel gives.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.FragmentInsuranceProviderBinding
import app.insurance.InsuranceProviderViewModel
import app.opportunities.ui.InsuranceProviderAdapter
import app.ui.click.FragmentClickListener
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
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each visit starts again from the plans.
        viewModel.mode = InsuranceProviderViewModel.Mode.SEARCH_PLAN
        binding?.listView?.adapter = InsuranceProviderAdapter(viewModel)
        binding?.skipButton?.run {
            setVisible(activity is ActivityOnboarding)
            setOnClickListener(FragmentClickListener(this@InsuranceProviderFragment, 13))
        }
    }
}
