/*
 * Holds an account activity list and the filter groups built from it for a filter dialog.
 * loadActivity fills primaryActivities in one of two ways. When historical is set, it uses
 * LoadHistoricalActivity. Otherwise it loads the current user's activity. Each load passes the
 * items through buildFilters and hands the groups to mergeItems. The onItemsMerged override stores
 * merged groups in the FilterState held by stateContainer and notifies observers of BR.items.
 * placeItems stores chosen groups the same way, then re-emits the loaded list.
 */
package viewmodel.accountactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.igoe.fismobile.BR
import com.igoe.fismobile.R
import filter.ClaimAmountFilterOption
import filter.DateRangeFilterOption
import filter.FilterGroup
import filter.FilterOption
import filter.FilterOperator
import filter.TextFilterOption
import app.util2.ObservableHolder
import app.util2.RequestIdGenerator
import app.viewmodel.user.ListMergeViewModel
import app.repository.PaymentSource
import repository.continuations.AccountActivityRepository
import repository.continuations.AccountsRepository
import app.account.ServiceStartDateUtils
import app.coroutines.DateFormats
import java.util.Calendar

/**
 * The historical flag is fixed at construction and decides which load path loadActivity takes.
 */
abstract class BaseAccountActivityViewModel constructor(val accountActivityRepository: AccountActivityRepository, val accountsRepository: AccountsRepository, val historical: Boolean) : ListMergeViewModel() {

    companion object {
        @JvmStatic
        fun buildFilters(viewModel: BaseAccountActivityViewModel, items: List<AccountActivityItem>): List<FilterGroup> {
            val actionOptions = arrayOf(
                    FilterOption<ActionRequiredFilter>(getAppContext().getString(R.string.filter_dialog_action_required), ActionRequiredFilter(true)),
                    FilterOption<ActionRequiredFilter>(getAppContext().getString(R.string.filter_dialog_action_not_required), ActionRequiredFilter(false)))
                    .asList()
            val actionRequierdFilter = FilterGroup(R.string.filter_dialog_action, actionOptions)

            // Gives one option per distinct status description, ordered by StatusComparator. A
            // null description is shown with an empty label, while its StatusFilter keeps the
            // null.
            val statusOptions = items.distinctBy { it.statusDescription }.sortedWith(StatusComparator<AccountActivityItem>()).map {
                FilterOption<StatusFilter?>(it.statusDescription.orEmpty(),
                        StatusFilter(it.statusDescription, 1)
                )
            }
            val statusFilter = FilterGroup(R.string.filter_dialog_status, statusOptions)

            val claimAmountOptions = arrayOf(
                ClaimAmountFilterOption<ClaimAmountBoundFilter?>(getAppContext().getString(R.string.filter_dialog_from),
                    ClaimAmountBoundFilter(DateBoundType.FROM)),
                ClaimAmountFilterOption<ClaimAmountBoundFilter?>(getAppContext().getString(R.string.filter_dialog_to),
                    ClaimAmountBoundFilter(DateBoundType.TO)))
                    .asList()
            // The From and To amount bounds are combined with FilterOperator.AND.
            val claimRange = FilterGroup(R.string.filter_dialog_claim_amount, claimAmountOptions, FilterOperator.AND)

            val calendarInstance = Calendar.getInstance()

            // Items whose ServiceYearMapper result is null are skipped. Sorting before distinct
            // keeps one option per year in descending order, so values 3, 5, 3 give options 5, 3.
            val yearOptions = items.mapNotNull{ ServiceYearMapper(calendarInstance).invoke(it) as Int? }.sortedDescending().distinct().map{
                FilterOption(it.toString(), YearFilter(it))
            }
            val year = FilterGroup(R.string.filter_dialog_year, yearOptions)

            // The item is picked by serviceStartDateOrEpoch, but the picked item's own
            // serviceStartDate is what gets formatted. If that date is null, or the list is empty,
            // the bound is null.
            val minDate = items.minByOrNull { ServiceStartDateUtils.serviceStartDateOrEpoch(it) }
                    ?.let { it.serviceStartDate?.let { it1 -> DateFormats.format(it1) } }

            val maxDate = items.maxByOrNull { ServiceStartDateUtils.serviceStartDateOrEpoch(it) }
                    ?.let { it.serviceStartDate?.let { it1 -> DateFormats.format(it1) } }

            val dateOptions = arrayOf(
                DateRangeFilterOption(getAppContext().getString(R.string.filter_dialog_from),
                    DateBoundFilter(DateBoundType.FROM), minDate, maxDate),
                DateRangeFilterOption(getAppContext().getString(R.string.filter_dialog_to),
                    DateBoundFilter(DateBoundType.TO), minDate, maxDate))
                 .asList()

            val date = FilterGroup(R.string.filter_dialog_date, dateOptions, FilterOperator.AND)

            val planOptions = mutableListOf<String>()
            // Collects the name of every account on every item; the next step removes repeated
            // names and sorts them alphabetically.
            items.map { it.accounts }.forEach { accounts -> planOptions.addAll(accounts.map {it.name}) }

            val aggregatedPlanOptions = planOptions.distinct().sorted().map {
                FilterOption(it, StatusFilter(it, 0))
            }

            val planFilter = FilterGroup(R.string.filter_dialog_plan, aggregatedPlanOptions)

            // distinctBy runs before the blank check, so each provider name gives one option. Null
            // or blank names get no option.
            val providerList = items.distinctBy { it.providerName }.filter {it -> !it.providerName.isNullOrBlank() }.sortedWith(ProviderNameComparator<AccountActivityItem>()).map { FilterOption(it.providerName?: "", ProviderNameFilter(it.providerName?: "")) }
            val providerName = FilterGroup(R.string.filter_dialog_provider, providerList)

            val claimNumber = FilterGroup(R.string.filter_dialog_claim_number, listOf(TextFilterOption(getAppContext().getString(R.string.filter_dialog_claim_number), ClaimNumberFilter())))

            // Groups whose option list is empty are removed, and the remaining groups keep this
            // order.
            return listOf(actionRequierdFilter, statusFilter, claimRange, year, date, planFilter, providerName, claimNumber).filter { it.options.isNotEmpty() }
        }

        @JvmStatic
        fun getAppContext(): SmartHsaApplication = SmartHsaApplication.getInstance()
    }

    /**
     * The FilterState inside holds the current filter groups, which getItems reads and
     * onItemsMerged replaces.
     */
    val stateContainer = ObservableHolder(FilterState())
    val primaryActivities = createTargetStore<List<AccountActivityItem>>()
    val secondaryActivities = createTargetStore<List<AccountActivityItem>>()
    val loading = MutableLiveData(false)
    /** The chosen action lives in the same state object as the filter groups. */
    val selectedAction get() = stateContainer
    val emptyState = MutableLiveData<Boolean?>()

    /**
     * Places the groups chosen in the filter dialog; an empty list drops every filter. The loaded
     * activity is handed out again so the list is rebuilt through the new groups.
     */
    fun placeItems(items: List<FilterGroup>) {
        onItemsMerged(items)
        // Writing the same loaded list back to data makes observers rebuild the list under the new
        // groups. Nothing happens if no activity has loaded yet.
        primaryActivities.value?.let { primaryActivities.data.value = it }
    }

    /**
     * Tracks the mark-as-paid request separately from the activity list.
     */
    private val markAsPaidRequest = createTargetStore<Boolean>()

    /**
     * Marks the chosen items as paid through the payment source, then loads the activity again so
     * the list shows their new status.
     */
    fun markAsPaid(items: List<AccountActivityItem>) {
        markAsPaidRequest.loadInScopeWithUser(viewModelScope) { user, _ ->
            getKoin().get<PaymentSource>().markAsPaid(user, items).also { loadActivity(false) }
        }
    }

    /**
     * Returns an empty list while the holder has no FilterState.
     */
    override fun getItems(): List<FilterGroup> = stateContainer.value?.items ?: emptyList()

    override fun onItemsMerged(items: List<FilterGroup>) {
        // If the holder has no FilterState, the merged groups are not stored anywhere.
        stateContainer.value?.let {
            it.items = items
            it.notifyPropertyChanged(BR.items)
        }
    }

    /**
     * loginSessionExpired reaches the repository only on the non-historical path; the historical
     * loader does not use it.
     */
    fun loadActivity(loginSessionExpired: Boolean) {
        if (historical)
            primaryActivities.loadInScope(viewModelScope) { LoadHistoricalActivity(this)() }
        else {
            primaryActivities.loadInScope(viewModelScope) {
                // Without user info, the list becomes empty and no filters are merged.
                getService().userInfo?.let {
                    val requestId = RequestIdGenerator.generate()
                    accountActivityRepository.getAccountActivity(requestId, it, loginSessionExpired, true).apply {
                        // apply returns the fetched list itself, so primaryActivities receives it
                        // after its filter groups are merged.
                        mergeItems(buildFilters(this@BaseAccountActivityViewModel, this))
                    }
                } ?: emptyList()
            }
        }
    }
}
