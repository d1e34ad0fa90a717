package quanotix

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.ContributionStore
import app.repository.ParticipantProvider
import app.repository.ServiceStore
import app.util2.SingleLiveEvent2
import app.util2.ValidatedField as ValueListField
import app.util2.primaryFilter
import app.util2.secondaryFilter
import app.viewmodel.user.KoinApplicationViewModel
import app.viewmodel.user.LocationItem
import com.zenrador.fismobile.fragment.care.QuanoTixFragment.CareType
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.common.VendorResponse
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

class QuanoTixViewModel(
    application: Application,
    private val quanoTixProvider: ServiceStore,
    private val participantProvider: ParticipantProvider,
    private val locationProvider: ContributionStore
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
        ValueListField<String>(arrayListOf(primaryFilter(), secondaryFilter()), null)
    val distanceText = ObservableField("10")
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

    val isLoading = ObservableBoolean(false)

    val zipObserver = ObservableZipField()

    val costEstimate = ObservableField<CareServiceCostEstimate>()

    /**
     * page starts at 1 and only advances after a response arrives. reachedEnd and loading gate the
     * paged care types.
     */
    private var page = 1
    private var reachedEnd = false
    private var loading = false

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
                            GetProceduresContinuation(v, this@QuanoTixViewModel, null)
                        )
                    }
                    CareType.SPECIALIST -> {
                        regionFlow.loadInScope(
                            viewModelScope,
                            GetSpecialitiesContinuation(v, this@QuanoTixViewModel, null)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    fun loadProviders() {
        specialtyFilters.clear()
        val type = careType.get()

        // Specialist and procedure need a non-blank location key; other types pass without one.
        val hasLocation = when (type) {
            CareType.SPECIALIST, CareType.PROCEDURE ->
                !selectedLocation.get()?.first.isNullOrBlank()
            else -> true
        }

        if (!specialtyFilters.hasValues() ||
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
                    distanceFlow.loadInScope(viewModelScope, FindDistanceCoroutine(this, null))
                }
            }
            CareType.URGENT_CARE_FACILITY -> {
                // Urgent care ignores loading and reachedEnd, so every call starts a load.
                providerFlow.loadInScope(viewModelScope, FindLocationsCoroutine(this, null))
            }
            CareType.PRIMARY_CARE_PROVIDER -> {
                if (!loading && !reachedEnd) {
                    loading = true
                    distanceFlow.loadInScope(viewModelScope, FindDistanceCoroutine(this, null))
                }
            }
            else -> Unit
        }
    }

    companion object {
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
                    ?.filter { !it.firstName.isNullOrEmpty() } as List<Provider>)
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
