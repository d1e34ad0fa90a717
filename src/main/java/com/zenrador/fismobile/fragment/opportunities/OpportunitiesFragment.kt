/*
 * The opportunities list (opportunities_fragment, layout fragment_opportunities): the active
 * opportunities of the notification data shared with the main activity, in an OpportunityAdapter,
 * or the empty layout when there are none (CallbackObserver 12 fills both and the counter beside
 * the title). Opening the screen logs the opportunity summary the user is shown.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentOpportunitiesBinding
import app.clicklistener.CallbackObserver
import app.notifications.NotificationCenterViewModel
import app.opportunities.ui.OpportunityAdapter
import com.igoe.fismobile.R
import com.zenrador.fismobile.fragment.home.SharedViewModelResolver

class OpportunitiesFragment : Fragment(R.layout.fragment_opportunities) {

    // Set between onCreateView and onDestroyView only.
    @JvmField
    var binding: FragmentOpportunitiesBinding? = null

    private val viewModel: NotificationCenterViewModel by lazy(SharedViewModelResolver(this))

    // The title section, which carries the count of opportunities.
    fun getCounterView(): View? = binding?.sectionLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val opportunitiesBinding: FragmentOpportunitiesBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_opportunities, container, false)
        binding = opportunitiesBinding
        return opportunitiesBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.opportunitiesList?.adapter = OpportunityAdapter(
            viewModel,
            resources.getDimensionPixelSize(R.dimen.card_corner_radius),
            requireContext()
        )
        viewModel.notificationData.observe(viewLifecycleOwner, CallbackObserver(12, this))
        OpportunitiesRecordSummaryAction(this, viewModel.opportunitySummary.value).invoke()
        viewModel.getNotifications()
    }
}
