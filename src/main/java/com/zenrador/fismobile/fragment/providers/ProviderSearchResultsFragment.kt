/*
 * Shows provider and pharmacy search results in a RecyclerView, with a median cost header adapter
 * placed before a provider list adapter, and a pill menu of quality, distance and cost filters.
 * Location and provider requests on the find care view model log an analytics event and store
 * their result in the search view model's results field. A property callback on that field then
 * copies the data into the list adapter and switches between the list and the empty message.
 * Distance is kept in distanceText, while quality and cost are kept in the adapter's
 * filterSelection map; updateFilterSelection reads both to mark the matching pills. Scrolling near
 * the end requests the next page, and paging state is reset when results come back empty and when
 * the view is destroyed.
 */
package com.zenrador.fismobile.fragment.providers

import app.login.AccountService
import app.analytics.AnalyticsEvents
import app.analytics.ProviderParams
import app.analytics.PatientCareParams as SearchAnalyticsParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.view.menu.PillMenuView
import com.igoe.fismobile.R
import app.binding.FragmentProviderSearchResultsBinding
import app.dialog.FilterListDialog
import app.util2.hide as gone
import app.util2.requireBaseActivity as hostActivity
import app.util2.isInDestination
import app.util2.navigateUnlessCurrent
import app.util2.show
import quanotix.QuanoTixViewModel
import kotlinx.coroutines.sync.e_2
import paging.loadNextPage
import app.quanotix.list.FilterType
import app.quanotix.list.ItemType
import app.quanotix.list.MedianCostAdapter
import app.quanotix.list.ProviderListAdapter
import app.viewmodel.user.LocationItem
import app.viewmodel.user.ProviderSearchViewModel

/**
 * Relies on hostActivity() for analytics, dialogs and the spinner, and reads view models that are
 * shared with other find care screens.
 */
class ProviderSearchResultsFragment: Fragment() {
    /**
     * Resolved on first use; supplies the user's birth date and gender for the search analytics
     * events.
     */
    private val userProvider: AccountService by lazy {
        e_2.k(this).get<AccountService>(AccountService::class, null, null) as AccountService
    }
    /**
     * Non-null only between onCreateView and onDestroyView, and every access is null-safe, so a
     * callback that arrives after the view is gone changes nothing.
     */
    @JvmField var binding: FragmentProviderSearchResultsBinding? = null
    /**
     * Holds the map callback registered on filterSelection so that it can be unregistered before a
     * new one is added.
     */
    private var propertyCallback: ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, String>, FilterType, String>? = null
    /**
     * Scoped to the host activity's view model store, so the results and item type are shared with
     * other screens in the same activity.
     */
    private val searchViewModel: ProviderSearchViewModel by lazy {
        e_2.l(this, ProviderSearchViewModel::class, { activity as ViewModelStoreOwner }, null) as ProviderSearchViewModel
    }
    /**
     * How many items from the last visible position the list may be before the scroll listener
     * asks for the next page.
     */
    private val PREFETCH_THRESHOLD = 5
    /**
     * Picks the owner of the shared find care state: the find care graph's back stack entry when
     * this screen sits two levels under that graph inside the find care destination, and the
     * activity in every other case.
     */
    private val quanoTixViewModel: QuanoTixViewModel by lazy {
        if (isInDestination(R.id.find_care_fragment)) {
            // Scope the view model to the find care graph when this screen is nested inside it
            if (findNavController().currentDestination?.parent?.parent?.id == R.id.find_care_graph) {
                // getBackStackEntry throws when the graph is not on the back stack, so the catch
                // falls back to the activity scope instead of failing the lazy initialisation.
                try {
                    return@lazy e_2.l(this, QuanoTixViewModel::class, { findNavController().getBackStackEntry(R.id.find_care_graph) }, null) as QuanoTixViewModel
                } catch (e: Exception) {
                    return@lazy e_2.l(this, QuanoTixViewModel::class, { requireActivity() }, null) as QuanoTixViewModel
                }
            }
        }
        e_2.l(this, QuanoTixViewModel::class, { requireActivity() }, null) as QuanoTixViewModel
    }

    // The provider list view model, whose loading flag tells whether a page request is running.
    fun getViewModel(): QuanoTixViewModel = quanoTixViewModel

    /**
     * Show results or an empty message
     */
    private fun showResults(result: QuanoTixViewModel.ProviderListItemForDistanceResult?) {

        // The empty message appears only when there is no data and no load in progress. Empty data
        // also resets paging to page 1 with reachedEnd false, so the next search starts from the
        // first page.
        if (result?.data.isNullOrEmpty() && !quanoTixViewModel.isLoading.get()) {
            binding?.titleText?.show()
            binding?.itemList?.gone()
            binding?.subtitleText?.visibility = View.GONE

            searchViewModel.hasResults.set(false)
            quanoTixViewModel.page = 1
            quanoTixViewModel.reachedEnd = false
            quanoTixViewModel.providers.value = null
        } else {
            binding?.titleText?.gone()
            binding?.itemList?.show()
            searchViewModel.hasResults.set(true)
            val requiredDistance = result?.requiredDistance
            val actualDistance = result?.actualDistance
            // When the search had to widen its radius, the subtitle reports the distance actually
            // used and the zip. For example, required 10 and actual 25 shows the message with
            // "25".
            if (requiredDistance != actualDistance) {
                binding?.subtitleText?.visibility = View.VISIBLE
                binding?.subtitleText?.text = getString(R.string.find_care_filter_distance_error_desc, actualDistance.toString(), result?.requiredZip)
            } else {
                binding?.subtitleText?.visibility = View.GONE
            }
        }
    }

    /**
     * Marks a pill for each active filter: the distance pill when the chosen distance differs from
     * the default, plus one pill per key in the adapter's filterSelection. It runs from onResume
     * and onViewCreated, on distanceText changes and on every filterSelection map change.
     */
    fun updateFilterSelection() {
        val defaultDistance = quanoTixViewModel.defaultDistance.get()
        val distance = quanoTixViewModel.distanceText.get()

        // need to track if distance chip needs to be added
        val showDistanceChip = distance != null && distance != "-1" && distance != defaultDistance
        val adapter = binding?.itemList?.adapter as ConcatAdapter?
        val providerListAdapter = adapter?.adapters?.firstOrNull {
            it is ProviderListAdapter?
        } as ProviderListAdapter?
        // Update selection
        val providerSelection = providerListAdapter?.providerViewModel?.filterSelection?.map { it.key } ?: emptyList()


        val selectionListToDisplay = if (showDistanceChip) listOf(FilterType.DISTANCE) + providerSelection else providerSelection
        // Pill items are keyed by FilterType name, so matching on the name links the selection to
        // the pills built in onViewCreated.
        val filterNames = selectionListToDisplay.map { it.name }

        binding?.pillMenu?.apply {
            // Only items already in the menu can be selected, so a filter with no pill is dropped
            // here.
            val filteredItems = items.filter { filterNames.contains(it.value) }
            setSelection(filteredItems)
        }
    }

    /**
     * Registered on distanceText in onViewCreated and removed in onDestroyView.
     */
    private val filterChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateFilterSelection()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return DataBindingUtil.inflate<FragmentProviderSearchResultsBinding>(inflater, R.layout.fragment_provider_search_results, group, false).also {
            it.setViewModel(searchViewModel)
            binding = it
        }.root
    }

    /**
     * Runs whenever searchViewModel.searchResult is set. It replaces the adapter's items wholesale with
     * the new data, or with nothing when the result or its data is null, then redraws the list and
     * updates the empty state.
     */
    private val resultsChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            val providerListAdapter = (binding?.itemList?.adapter as? ConcatAdapter)?.adapters?.firstOrNull {
                it is ProviderListAdapter
            } as ProviderListAdapter?
            providerListAdapter?.let {
                val results = searchViewModel.searchResult.get()?.data ?: emptyList()
                it.pendingItems.clear()
                it.pendingItems.addAll(results)
                it.refreshItems()
                it.notifyDataSetChanged()
            }

            showResults(searchViewModel.searchResult.get())
        }
    }

    /**
     * The median cost header is built from both view models, so it redraws whenever the find care
     * selection changes.
     */
    private val selectionChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val medianCostAdapter = (binding?.itemList?.adapter as? ConcatAdapter)?.adapters?.firstOrNull {
                it is MedianCostAdapter
            } as? MedianCostAdapter
            medianCostAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Clear callbacks to prevent memory leaks
        this.binding = null
        propertyCallback = null
        // The view models outlive the view, so these callbacks are removed to stop them calling
        // into this fragment.
        quanoTixViewModel.distanceText.removeOnPropertyChangedCallback(filterChangedCallback)
        searchViewModel.searchResult.removeOnPropertyChangedCallback(resultsChangedCallback)
        quanoTixViewModel.selectedLocation.removeOnPropertyChangedCallback(selectionChangedCallback)
        // Resets paging so that opening the screen again starts loading from page 1.
        quanoTixViewModel.page = 1
        quanoTixViewModel.reachedEnd = false
        quanoTixViewModel.providers.value = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The results and selection callbacks are attached here, while the distance callback is
        // attached in onViewCreated. The updateFilterSelection call then brings the pills in line
        // with any state that changed while the screen was paused.
        searchViewModel.searchResult.addOnPropertyChangedCallback(resultsChangedCallback)
        quanoTixViewModel.selectedLocation.addOnPropertyChangedCallback(selectionChangedCallback)
        updateFilterSelection()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val providerListAdapter = ProviderListAdapter(searchViewModel)
        // The median cost header comes first, so in the concatenated list it takes the positions
        // before the provider rows.
        val adapters = listOf(MedianCostAdapter(searchViewModel, quanoTixViewModel, context), providerListAdapter)

        val concatAdapter = ConcatAdapter(adapters)
        binding?.itemList?.adapter = concatAdapter

        // Finds the header adapter back through the RecyclerView and redraws it once so that it
        // shows the current view model state.
        val medianCostAdapter = (binding?.itemList?.adapter as? ConcatAdapter)?.adapters?.firstOrNull {
            it is MedianCostAdapter
        } as? MedianCostAdapter
        medianCostAdapter?.notifyDataSetChanged()

        updateFilterSelection()
        quanoTixViewModel.distanceText.addOnPropertyChangedCallback(filterChangedCallback)
        binding?.itemList.let {
            if(it!=null) {
                it.layoutManager = LinearLayoutManager(context)
            }
        }

        // Clearing removes the quality and cost selections, which fires updateFilterSelection
        // through the map callback. If the distance differs from the default, it is set back to
        // the default and providers are reloaded from the server. The list then returns to the
        // top.
        binding?.pillMenu?.setOnClearClicked {
            // clear the selection of check marks and already made clicked selection
            val providerViewModel = providerListAdapter.providerViewModel
            if (providerViewModel.filterSelection.isNotEmpty()) {
                providerViewModel.filterSelection.clear()
                providerListAdapter.refreshItems()
            }
            // Reset distance selection
            val defaultDistance = quanoTixViewModel.defaultDistance.get()
            val distance = quanoTixViewModel.distanceText.get()
            if (distance != null && distance != "-1" && distance != defaultDistance) {
                quanoTixViewModel.distanceText.set(quanoTixViewModel.defaultDistance.get())
                quanoTixViewModel.loadProviders()
            }
            binding?.itemList?.scrollToPosition(0)
            Unit
        }

        // In the pharmacy name search destination, a handler supplied by the search view model
        // takes over. Otherwise the tapped provider becomes the selected one and its details open.
        providerListAdapter.onItemClicked = if (isInDestination(R.id.pharmacy_name_search_fragment)
            && searchViewModel.onItemClicked != null) searchViewModel.onItemClicked
        else { item: LocationItem ->
            searchViewModel.selectedProvider.set(item)
            navigateUnlessCurrent(R.id.provider_details_fragment)
        }
        // A row carries its item as the tag.
        providerListAdapter.onClickListener = View.OnClickListener { row -> providerListAdapter.onItemClicked?.invoke(row.tag as LocationItem) }

        // Logs the call with the provider's details, tagged as pharmacy or provider by model type,
        // then opens the dialer with the number filled in. The DIAL action only prefills the
        // number and does not place the call.
        val onCallClicked: (LocationItem) -> Unit = {
            val phone = it.phoneNumber.get()
            hostActivity().permissionViewModel.logEvent(
                AnalyticsEvents.CALL_CLICKED,
                ProviderParams(it.name.get(), it.npi.get(), it.specialitiesText.get(), it.address.get(),
                    if (it.source is Pharmacy) "pharmacy" else "provider", phone)
            )
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)
        }

        // Once the item count is within PREFETCH_THRESHOLD of the last visible position and no
        // load is running, the next page is requested with the current search text, distance and
        // selected network name. For example, with 20 items and last visible position 15, 20 <= 5
        // + 15, so a load starts.
        binding?.itemList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                if (!quanoTixViewModel.isLoading.get() && itemCount <= PREFETCH_THRESHOLD + lastVisiblePosition) {
                    if (!quanoTixViewModel.isLoading.get() && firstVisiblePosition + childCount >= itemCount) {
                        // Item type at the end of the list; the value is not used
                        (if (providerListAdapter.pendingItems.size - 1 == lastVisiblePosition && lastVisiblePosition == childCount)
                            ItemType.LOADING_ITEM else providerListAdapter.providerViewModel.sortOrder).ordinal
                    }
                    val autoCompleteText = quanoTixViewModel.specialtyFilters.validationText
                    val distance = quanoTixViewModel.distanceText.get()
                    val network = quanoTixViewModel.selectedLocation.get()
                    val networkName = network?.first
                    val categoryCode = " "
                    loadNextPage(quanoTixViewModel, autoCompleteText, distance, networkName, categoryCode,
                            providerListAdapter)
                }
            }

        })

        // Show init data
        val initialResults = searchViewModel.searchResult.get()
        // Fills the list from results already held in the shared search view model, so coming back
        // to the screen shows the previous search without a new request.
        initialResults?.data?.let { results ->
            providerListAdapter.pendingItems.clear()
            providerListAdapter.pendingItems.addAll(results)
            providerListAdapter.refreshItems()
            providerListAdapter.notifyDataSetChanged()
        }
        // With nothing stored and no load running, this shows the empty message.
        showResults(initialResults)

        binding?.pillMenu?.setTitle(context?.getString(R.string.filters_filters).toString())
        val ratingItemText = context?.getString(R.string.find_care_filter_ratings).toString()
        val distanceItemText = context?.getString(R.string.find_care_filter_distance).toString()
        val costItemText = context?.getString(R.string.find_care_filter_sss).toString()
        val items = listOf(
            PillMenuView.Item(FilterType.QUALITY.name, ratingItemText),
            PillMenuView.Item(FilterType.DISTANCE.name, distanceItemText),
            PillMenuView.Item(FilterType.COST.name, costItemText)
        )
        // Pills appear only for the provider and procedure item types. For any other type the list
        // is empty, and the pill menu gets neither items nor a click handler.
        val filteredItems = items.filterTo(ArrayList()) {
            when (searchViewModel.sortOrder) {
                ItemType.PROVIDER_ITEM, ItemType.PROCEDURE_ITEM -> {
                    listOf(FilterType.COST.name, FilterType.DISTANCE.name, FilterType.QUALITY.name).contains(
                        it.value
                    )
                }
                else -> false
            }
        }

        val providerViewModel = providerListAdapter.providerViewModel
        // Drops any callback this fragment still holds before registering the new one, so a single
        // callback reaches updateFilterSelection.
        propertyCallback?.let {
            providerViewModel.filterSelection.removeOnMapChangedCallback(it)
        }
        val mapChangedCallback = object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<FilterType, String>, FilterType, String>() {
            override fun onMapChanged(sender: ObservableArrayMap<FilterType, String>, key: FilterType?) {
                // any clear or new selection event
                updateFilterSelection()
            }
        }
        propertyCallback = mapChangedCallback
        providerViewModel.filterSelection.addOnMapChangedCallback(mapChangedCallback)

        if (filteredItems.isNotEmpty()) {
            binding?.pillMenu?.let { pillMenu ->
                pillMenu.setItems(filteredItems)

                // Each pill opens a FilterListDialog. A distance choice is written to the find
                // care view model and reloads providers from the server. Cost and quality choices
                // are only stored in filterSelection and applied by refreshing the adapter
                // locally.
                pillMenu.setOnItemClicked { item ->
                    when (item.value) {
                        FilterType.DISTANCE.name -> {
                            val distanceTitle = getString(R.string.find_care_filter_distance)
                            val textItemType = FilterListDialog.ItemType.TextItemType(context?.getString(R.string.medicine_cabinet_radius_template).toString())
                            val distanceValues = resources.getStringArray(R.array.care_distance_list).toList()
                            // The distance dialog preselects the current distance, while the cost
                            // and quality dialogs open with nothing preselected.
                            val dialog = FilterListDialog.newInstance(distanceTitle, textItemType, distanceValues, quanoTixViewModel.distanceText.get().orEmpty())
                            // Observed with the view lifecycle owner, so the handler stops when
                            // the view is destroyed.
                            dialog.selectedValue.observe(viewLifecycleOwner) { value ->
                                quanoTixViewModel.distanceText.set(value)
                                quanoTixViewModel.loadProviders()
                            }
                            hostActivity().showDialog(dialog, false)
                        }
                        FilterType.COST.name -> {
                            val costTitle = getString(R.string.filter_dialog_cost)
                            val repeatTextItemType = FilterListDialog.ItemType.RepeatText(context?.getString(R.string.find_care_filter_dollar_symbol).toString())
                            // Values run from 5 down to 1 and are shown as repeated currency
                            // symbols.
                            val costValues = listOf("5", "4", "3", "2", "1")
                            val dialog = FilterListDialog.newInstance(costTitle, repeatTextItemType, costValues, "")
                            dialog.selectedValue.observe(viewLifecycleOwner) { value ->
                                providerListAdapter.providerViewModel.filterSelection[FilterType.COST] = value
                                providerListAdapter.refreshItems()
                            }
                            hostActivity().showDialog(dialog, false)
                        }
                        FilterType.QUALITY.name -> {
                            val qualityTitle = getString(R.string.find_care_filter_ratings_label_quality)
                            val repeatDrawableItemType = FilterListDialog.ItemType.RepeatDrawable()
                            // Uses the same 5 to 1 scale, shown as repeated drawables.
                            val qualityValues = listOf("5", "4", "3", "2", "1")
                            val dialog = FilterListDialog.newInstance(qualityTitle, repeatDrawableItemType, qualityValues, "")
                            dialog.selectedValue.observe(viewLifecycleOwner) { value ->
                                providerListAdapter.providerViewModel.filterSelection[FilterType.QUALITY] = value
                                providerListAdapter.refreshItems()
                            }
                            hostActivity().showDialog(dialog, false)
                        }
                    }
                }
            }
        }

        // On success, logs a search results event without procedure or specialty codes, then
        // stores the result. A null result is replaced by an empty one that uses the distance from
        // distanceText, or 10 when that is missing or not a number, and the search text as the
        // zip. The spinner callbacks show and hide the host's progress indicator.
        quanoTixViewModel.providerFlow.observe(viewLifecycleOwner, { result: QuanoTixViewModel.ProviderListItemForDistanceResult? ->
            val careName = getString(quanoTixViewModel.careType.get()!!.id)
            hostActivity().permissionViewModel.logEvent(
                AnalyticsEvents.SEARCH_RESULTS,
                SearchAnalyticsParams(careName, null, null,
                    userProvider.userInfo().employeeBirthDate,
                    userProvider.userInfo().employeeGender.toString(),
                    quanoTixViewModel.specialtyFilters.validationText,
                    quanoTixViewModel.distanceText.get())
            )
            // Calls showResults directly, and it runs again through resultsChangedCallback when
            // results is set below.
            showResults(result)
            val results = searchViewModel.searchResult
            val distance = quanoTixViewModel.distanceText.get()
            val zip = quanoTixViewModel.specialtyFilters.validationText
            results.set(result ?: QuanoTixViewModel.DistanceResult(
                distance?.toIntOrNull() ?: 10,
                distance?.toIntOrNull() ?: 10,
                zip ?: "",
                emptyList()
            ))
        }, hostActivity()::showSpinner, hostActivity()::hideSpinner, { error: ApiException ->
            y_2.l(this, "Error during search of locations: $error")
            // On an API error an empty result is stored, so resultsChangedCallback clears the list
            // instead of leaving stale rows. For example, a distance of "abc" gives 10 for both
            // the required and the actual distance.
            val results = searchViewModel.searchResult
            val distance = quanoTixViewModel.distanceText.get()
            val zip = quanoTixViewModel.specialtyFilters.validationText
            results.set(QuanoTixViewModel.DistanceResult(
                distance?.toIntOrNull() ?: 10,
                distance?.toIntOrNull() ?: 10,
                zip ?: "",
                emptyList()
            ))
        })
        // The selected location's second value is reported as the specialty code only for the
        // specialist care type, and as the procedure code only for the procedure care type. Other
        // care types report neither.
        quanoTixViewModel.distanceFlow.observe(viewLifecycleOwner, { result: QuanoTixViewModel.ProviderListItemForDistanceResult? ->
            val careName = getString(quanoTixViewModel.careType.get()!!.id)
            val specialtyCode = if (quanoTixViewModel.careType.get()!! == QuanoTixFragment.CareType.SPECIALIST) {
                quanoTixViewModel.selectedLocation.get()?.second
            } else {
                null
            }
            val procedureCode = if (quanoTixViewModel.careType.get()!! == QuanoTixFragment.CareType.PROCEDURE) {
                quanoTixViewModel.selectedLocation.get()?.second
            } else {
                null
            }
            hostActivity().permissionViewModel.logEvent(
                AnalyticsEvents.SEARCH_RESULTS,
                SearchAnalyticsParams(careName, procedureCode, specialtyCode,
                    userProvider.userInfo().employeeBirthDate,
                    userProvider.userInfo().employeeGender.toString(),
                    quanoTixViewModel.specialtyFilters.validationText,
                    quanoTixViewModel.distanceText.get())
            )
            showResults(result)
            // Unlike the location path, a null result is stored as it is, and
            // resultsChangedCallback then empties the list.
            searchViewModel.searchResult.set(result)
        }, hostActivity()::showSpinner, hostActivity()::hideSpinner, { error: ApiException ->
            y_2.l(this, "Error during search of providers: $error")
            // Uses the same empty-result fallback as the location error path, with 10 when
            // distanceText is missing or not a number.
            val results = searchViewModel.searchResult
            val distance = quanoTixViewModel.distanceText.get()
            val zip = quanoTixViewModel.specialtyFilters.validationText
            results.set(QuanoTixViewModel.DistanceResult(
                distance?.toIntOrNull() ?: 10,
                distance?.toIntOrNull() ?: 10,
                zip ?: "",
                emptyList()
            ))
        })
    }
}
