package quanotix

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.ContributionStore
import com.igoe.fismobile.R
import app.repository.ParticipantProvider
import app.repository.ServiceStore
import app.util2.SingleLiveEvent2
import app.util2.ValidatedField as ValueListField
import app.util2.FieldValidators
import app.viewmodel.user.KoinApplicationViewModel
import app.viewmodel.user.LocationItem
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.common.VendorResponse
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class QuanoTixViewModel(
    application: Application,
    val quanoTixProvider: ServiceStore,
    val participantProvider: ParticipantProvider,
    val locationProvider: ContributionStore
) : KoinApplicationViewModel(application) {

    val providers = MutableLiveData<List<Provider>>()
    val zipCode = ObservableField("")
    val selectedLocation = ObservableField<Pair<String, String>>()
    val providerFlow = createSource<ProviderListItemForDistanceResult>()
    val regionFlow = SingleLiveEvent2<Map<String, String>>()
    val distanceFlow = createSource<ProviderListItemForDistanceResult>()
    val participantFlow = createSource<DrugParticipant>()
    val careType = ObservableField<CareType>()
    val specialtyFilters =
        ValueListField<String>(arrayListOf(FieldValidators.notBlankValidator(), FieldValidators.zipValidator()), null)
    /**
     * The search radius a new search starts from; the results screen compares distanceText with
     * it to tell whether a distance filter is set.
     */
    val defaultDistance = ObservableField("10")
    val distanceText = ObservableField("10")
    /** The results screen's distance filter under its filter names: the chosen one and the default. */
    @JvmField val selectedFilter = distanceText
    @JvmField val defaultFilter = defaultDistance
    /**
     * Every String set on zipField is copied into distanceText, and both start at "10". Other
     * values are ignored.
     */
    val zipField: ObservableField<String> = ObservableField("10").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                if (sender is ObservableField<*>) {
                    val value = sender.get()
                    if (value is String) distanceText.set(value)
                }
            }
        })
    }

    /**
     * The search radius picked in the search form's distance dialog; the search reads it through
     * distanceText, so a picked distance is copied there.
     */
    val distance: ObservableField<String> = ObservableField("10").also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                it.get()?.let { value -> distanceText.set(value) }
            }
        })
    }

    val isLoading = ObservableBoolean(false)

    val zipObserver = ObservableZipField()

    val costEstimate = ObservableField<CareServiceCostEstimate>()

    /**
     * The form's location controls: the button that fills the ZIP from the device's location, the
     * view that offers it, and the icon shown beside the ZIP field.
     */
    val userLocationButtonVisible = ObservableBoolean(false)
    val userLocationVisible = ObservableBoolean(true)
    val zipIndicatorImage = ObservableInt(R.drawable.ic_location)

    /**
     * page starts at 1 and only advances after a response arrives. reachedEnd and loading gate the
     * paged care types.
     */
    var page = 1
    var reachedEnd = false
    @JvmField var loading = false

    data class ProviderListItemForDistanceResult(
        val data: List<LocationItem>,
        val requiredDistance: Int,
        val actualDistance: Int,
        val requiredZip: String
    )

    /**
     * Setting a value loads regions only for procedure and specialist. For any other care type, or
     * null, the value is just stored.
     */
    inner class ObservableZipField : ObservableField<String>() {

        override fun set(value: String?) {
            super.set(value)

            value?.let { v ->
                when (careType.get()) {
                    CareType.PROCEDURE -> {
                        regionFlow.loadInScope(
                            viewModelScope,
                        ) { GetProceduresContinuation(v, this@QuanoTixViewModel).run() }
                    }
                    CareType.SPECIALIST -> {
                        regionFlow.loadInScope(
                            viewModelScope,
                        ) { GetSpecialitiesContinuation(v, this@QuanoTixViewModel).run() }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Fills the ZIP field from the device's last known location; with none, the field stays as it
     * is and the user types the ZIP.
     */
    fun locationClick() {
        isLoading.set(true)
        locationProvider.fetchZipCode { zip ->
            if (!zip.isNullOrBlank()) {
                specialtyFilters.value.set(zip)
                userLocationButtonVisible.set(true)
                userLocationVisible.set(false)
            }
            isLoading.set(false)
        }
    }

    /**
     * Starts a new search from the first page. [isClaims] tells whether the search was opened
     * from the claims flow; the search itself is the same.
     */
    fun searchClick(isClaims: Boolean) {
        page = 1
        reachedEnd = false
        providers.value = null
        loadProviders()
    }

    /** Searches again from the first page after the filter changed. */
    fun search() = searchClick(false)

    /**
     * The search button of the care type grid: a ZIP code already known (from the participant's
     * insurance or the device's location) becomes the search form's ZIP when that is still empty.
     */
    fun setSearchText() {
        val zip = zipCode.get()
        if (!zip.isNullOrBlank() && specialtyFilters.value.get().isNullOrBlank()) {
            specialtyFilters.value.set(zip)
        }
    }

    /**
     * The drug savings participant as the partner keeps it: a request that changes no field gives
     * the stored participant back.
     */
    suspend fun fetchParticipant(): DrugParticipant = participantProvider.updateParticipant(DrugParticipant())

    fun loadProviders() {
        specialtyFilters.markDirty()
        val type = careType.get()

        // Specialist and procedure need a non-blank location key; other types pass without one.
        val hasLocation = when (type) {
            CareType.SPECIALIST, CareType.PROCEDURE ->
                !selectedLocation.get()?.first.isNullOrBlank()
            else -> true
        }

        if (!specialtyFilters.isValid() ||
            type == null ||
            !hasLocation
        ) {
            return
        }

        when (careType.get()) {
            CareType.SPECIALIST, CareType.PROCEDURE -> {
                // loading blocks a second page request while one is running. appendProviders
                // resets it.
                if (!loading && !reachedEnd) {
                    loading = true
                    distanceFlow.loadInScopeWithUser(viewModelScope) { user, _ -> FindDistanceCoroutine(this)(user) }
                }
            }
            CareType.URGENT_CARE_FACILITY -> {
                // Urgent care ignores loading and reachedEnd, so every call starts a load.
                providerFlow.loadInScopeWithUser(viewModelScope) { user, _ -> FindLocationsCoroutine(this)(user) }
            }
            CareType.PRIMARY_CARE_PROVIDER -> {
                if (!loading && !reachedEnd) {
                    loading = true
                    distanceFlow.loadInScopeWithUser(viewModelScope) { user, _ -> FindDistanceCoroutine(this)(user) }
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The result in the order the search form and pharmacy search give it: both radii, the
         * ZIP code, then the items.
         */
        @Suppress("FunctionName")
        fun DistanceResult(
            requiredDistance: Int,
            actualDistance: Int,
            requiredZip: String,
            data: List<LocationItem>
        ) = ProviderListItemForDistanceResult(data, requiredDistance, actualDistance, requiredZip)

        /**
         * Merges one page into providers. reachedEnd becomes true once page >= totalCount, for
         * example page 3 with totalCount 3. Entries with no first name are dropped, and duplicates
         * are removed within the page only, not against earlier pages.
         */
        fun appendProviders(
            a: QuanoTixViewModel,
            response: VendorResponse?,
            onComplete: (List<Provider>) -> Unit
        ) {
            response?.let { response ->
                a.reachedEnd = response.parameters.page >= response.parameters.totalCount

                val new = (response.data
                    ?.filter { !it.firstName.isNullOrEmpty() } as List<Provider>?)
                    .orEmpty()
                    .distinct()
                    .toMutableList()

                // With no earlier list, the new page becomes the list.
                a.providers.value = a.providers.value?.plus(new) ?: new

                onComplete.invoke(new)

                a.page++
            }

            // Cleared even when response is null, so a later call can retry.
            a.loading = false
        }
    }
}
