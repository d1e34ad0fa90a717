/*
 * Builds the entry screen for finding care: a two-column grid of care types, a search button and a
 * location-permission check, all bound to a QuanoTixViewModel shared across the find care
 * navigation graph. Choosing a tile writes the care type and a reset distance into the view model,
 * starts a location request, logs an analytics event and navigates to that type's destination. The
 * participant is loaded once the view is ready, and its insurance details fill the zip field.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import app.analytics.AnalyticsEvents
import databinding.FindCareFragmentBinding
import quanotix.QuanoTixViewModel
import quanotix.QuanoTixViewModelCallback
import app.login.AccountService
import app.login.ContributionStore
import app.util2.navController
import app.util2.navigateTo
import java.util.Locale
import org.koin.android.ext.android.inject
import kotlinx.coroutines.sync.e_2
import helpers.errorMessage

class QuanoTixFragment : Fragment() {

    /**
     * Supplies the config whose flags decide whether the pharmacy and drug price tiles are shown.
     */
    private val featureFlags by inject<AccountService>()
    /**
     * Gives the location permission check and starts location updates.
     */
    private val locationViewModel by inject<ContributionStore>()
    /**
     * Key in the fragment's arguments marking that permissions were already requested.
     */
    private val locationPermissionKey = "isLocationPermissionRequested"

    // The view model is scoped to the find care navigation graph
    val viewModel by lazy {
        e_2.l(this, QuanoTixViewModel::class, { findNavController().getBackStackEntry(R.id.find_care_graph) }, null)
    }
    /**
     * Set only while the view exists; null before onCreateView and after onDestroyView, so every
     * use goes through a safe call.
     */
    private var binding: FindCareFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees an arguments bundle so the later requireArguments calls cannot throw and the
        // permission flag has somewhere to live.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = FindCareFragmentBinding.inflate(inflater, container, false)
        root.viewModel = viewModel
        binding = root

        return root.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding?.gridView as? GridSelectableView)?.let { grid ->
            grid.spanCount = 2
            // Order here is the tile order, filled row by row across two columns; with both flags
            // false only four tiles remain, forming two rows.
            grid.elements = listOf(
                CareType.PRIMARY_CARE_PROVIDER,
                CareType.SPECIALIST,
                CareType.URGENT_CARE_FACILITY,
                CareType.PROCEDURE,
                CareType.DRUG_PRICES,
                CareType.PHARMACY
            )
                .filter { type ->
                    when (type) {
                        CareType.PHARMACY -> featureFlags.config().isFindPharmacyVisible
                        CareType.DRUG_PRICES -> featureFlags.config().isDrugSearchVisible
                        else -> true
                    }
                }.map {
                    // Locale.US keeps uppercasing the same whatever the device language.
                    GridSelectableView.GridElement(
                        getString(it.id).uppercase(Locale.US),
                        it,
                        GridSelectableView.ViewType.TEXT_ICONED_VIEW
                    )
                }
            grid.setOnItemSelectedListener { element: GridSelectableView.GridElement ->
                (element.value as CareType?)?.let { careType ->
                    viewModel.apply {
                        this.careType.set(careType)
                        // Every selection resets the distance, so a value from an earlier search
                        // is not carried over.
                        distanceText.set("10")
                        val locationProvider = locationProvider
                        // The location request starts before navigation so it can finish while the
                        // next screen opens.
                        locationProvider.fetchZipCode(QuanoTixViewModelCallback(viewModel))
                    }

                    val analyticsTracker = navController.permissionViewModel
                    // Used as a value, so this when must cover every CareType; a new constant will
                    // not compile until it has an event here.
                    val eventType = when (careType) {
                        CareType.PRIMARY_CARE_PROVIDER -> AnalyticsEvents.FIND_PRIMARY_CARE
                        CareType.PROCEDURE -> AnalyticsEvents.FIND_PROCEDURE
                        CareType.SPECIALIST -> AnalyticsEvents.FIND_SPECIALIST
                        CareType.URGENT_CARE_FACILITY -> AnalyticsEvents.FIND_URGENT_CARE
                        CareType.DRUG_PRICES -> AnalyticsEvents.FIND_DRUG_PRICES
                        CareType.PHARMACY -> AnalyticsEvents.FIND_PHARMACY

                    }
                    analyticsTracker.logEvent(eventType)

                    // Types sharing a destination differ only by the careType already stored in
                    // the shared view model.
                    when (careType) {
                        CareType.PRIMARY_CARE_PROVIDER,
                        CareType.URGENT_CARE_FACILITY,
                        -> navigateTo(R.id.find_care_search_fragment)
                        CareType.PROCEDURE,
                        CareType.SPECIALIST,
                        -> navigateTo(R.id.care_type_search_fragment)
                        CareType.DRUG_PRICES -> navigateTo(R.id.drug_search_graph)
                        CareType.PHARMACY -> navigateTo(R.id.find_pharmacy_fragment)
                    }
                }
            }
        }

        binding?.searchButton?.setOnClickListener {
            viewModel.setSearchText()
        }

        // Registered before load is called at the end, so progress, result and error from that
        // load all reach these handlers.
        viewModel.participantFlow.observe(
            viewLifecycleOwner,
            onChanged = { participant: DrugParticipant? ->
                participant?.insuranceInformation?.details?.let { details ->
                    viewModel.apply {
                        // Runs only when the participant, its insurance information and details
                        // are all non-null; otherwise zip keeps its current value.
                        zipCode.set(details.displayName)
                    }

                }
            },
            onLoadingStarted = navController::showSpinner,
            onLoadingFinished = navController::hideSpinner,
            onError = {
                y_2.l(this@QuanoTixFragment, errorMessage("Error during loading participant: ", it))
            }
        )

        val local = locationViewModel
        // With permission granted, updates start at once; otherwise the request depends on the
        // stored flag and the tracking setting.
        if (local.isEnabled()) {
            local.startTracking()
        } else {
            // Ask for location permissions only once per fragment instance
            if (!requireArguments().getBoolean(locationPermissionKey, false)
                && featureFlags.config().locationTrackingEnabled
            ) {
                ActivityCompat.requestPermissions(
                    navController,
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ),
                    802
                )
                // Set right after the request whatever the user answers, so returning to this
                // screen with a new view does not ask again.
                requireArguments().putBoolean(locationPermissionKey, true)
            }
        }
        // Runs on every view creation, so the participant is fetched again each time the screen is
        // shown.
        viewModel.apply {
            participantFlow.loadInScope(viewModelScope) { fetchParticipant() }
        }
    }

    /**
     * id is the full title string shown in the grid; subtitle and titleShort are optional and
     * default to null.
     */
    enum class CareType(
        val id: Int,
        val drawable: Int,
        val subtitle: Int? = null,
        val titleShort: Int? = null
    ) {
        PRIMARY_CARE_PROVIDER(
            id = R.string.find_care_primary_care_n_provider,
            drawable = R.drawable.ic_icon_primary_care,
            titleShort = R.string.find_care_primary_care
        ),
        /**
         * Uses the same icon as primary care and is the only type with a subtitle.
         */
        SPECIALIST(
            id = R.string.find_care_a_specialist,
            drawable = R.drawable.ic_icon_primary_care,
            subtitle = R.string.find_care_specialist_ex_cardiologist,
            titleShort =  R.string.find_care_specialist
        ),
        PROCEDURE(
            id = R.string.find_care_procedure_n_cost,
            drawable = R.drawable.ic_icon_procedure
        ),
        URGENT_CARE_FACILITY(
            id = R.string.find_care_urgent_care_n_facility,
            drawable = R.drawable.ic_icon_urgent_care,
            titleShort = R.string.find_care_urgent_care
        ),
        DRUG_PRICES(
            id = R.string.find_care_prescription_cost,
            drawable = R.drawable.ic_icon_prescription
        ),
        PHARMACY(
            id = R.string.find_care_pharmacy,
            drawable = R.drawable.ic_icon_pharmacy
        )
    }
}
