/*
 * Shows the stores from the search result that the find-store screen put in the shared view
 * model's selectedStore. onViewCreated sets up a RecyclerView with a StoreLocationsAdapter, then
 * shows either the list or an empty view depending on how many merchant locations the result
 * holds, logging a results event either way. Tapping a location comes back through onSelect, which
 * opens its address via the nav controller.
 */
package com.zenrador.fismobile.fragment.ila

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.api.model.ApiFindStore
import com.zenrador.fismobile.api.model.ApiMerchantLocations
import com.google.gson.internal.a_2
import com.igoe.fismobile.R
import databinding.FindStoreListFragmentBinding
import app.util2.requireBaseActivity as getNavController
import app.util2.LinkUtils.confirmMapDirections as openAddress
import app.products.MerchantLocationAdapter as StoreLocationsAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.ConditionsParams
import app.ila.FindStoreViewModel

/**
 * Implements the adapter's LocationSelectListener so taps on a location reach onSelect.
 */
class FindStoreListFragment : Fragment(), StoreLocationsAdapter.LocationSelectListener {

    private var binding: FindStoreListFragmentBinding? = null
    private val viewModel: FindStoreViewModel by sharedViewModel()

    /**
     * Receives the address string chosen in the adapter and passes it to openAddress unchanged.
     */
    override fun onSelect(address: String) {
        openAddress(getNavController(this), address)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FindStoreListFragmentBinding.inflate(inflater, container, false)
        binding?.setFindStoreViewModel(viewModel)
        return binding?.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logEvent(getNavController(this).permissionViewModel, AnalyticsEvents.FIND_STORE_LIST)
        val findStoreListView = binding?.storeList
        findStoreListView?.let { it.layoutManager = LinearLayoutManager(activity) }
        val contributionsAdapter = StoreLocationsAdapter()
        contributionsAdapter.listener = this
        findStoreListView?.adapter = contributionsAdapter
        // Read once when the view is created; FindStoreFragment sets it just before navigating
        // here.
        val item: ApiFindStore? = viewModel.selectedStore.get()

        // Example: a result with 3 locations shows storeList with 3 rows and hides emptyView; 0
        // locations hides the list and shows emptyView.
        val locations: List<ApiMerchantLocations>? = item?.merchantLocations
        if (locations != null && locations.size > 0) {
            getNavController(this).permissionViewModel.logEvent(
                AnalyticsEvents.FIND_STORE_RESULTS,
                ConditionsParams(a_2.A(locations.toString()), 1))
            binding?.storeList?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
            viewModel.message.set(getString(R.string.findstore_message))
            binding?.storeList?.adapter = contributionsAdapter
            val data: List<ApiMerchantLocations> = locations
            contributionsAdapter.locations = data
            // locations is assigned first so the refresh redraws the new data.
            contributionsAdapter.notifyDataSetChanged()
        } else {
            // The results event is logged with an empty list so searches without stores are still
            // recorded.
            getNavController(this).permissionViewModel.logEvent(
                AnalyticsEvents.FIND_STORE_RESULTS,
                ConditionsParams(emptyList<String>(), 1))

            // Cleared so no list header message shows beside the empty view.
            viewModel.message.set("")
            binding?.storeList?.visibility = View.GONE
            binding?.emptyView?.visibility = View.VISIBLE
        }
    }


}
