/*
 * Lets the user look up stores by typed zip code or by current location, and shares a
 * FindStoreViewModel with the list screen through sharedViewModel so a search result survives the
 * move between fragments. onViewCreated clears the zip field, creates the location client, wires
 * the buttons and observes searchResult. A successful result is put in selectedStore before
 * navigating to the list fragment, which reads it from there. Each onResume checks location
 * permission: when it is granted the last location is fetched, otherwise the user is prompted at
 * most once per fragment, tracked by a flag in the arguments bundle.
 */
package com.zenrador.fismobile.fragment.ila

import app.clicklistener.ClickHandler
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.biometric.y_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiFindStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.a_2
import com.igoe.fismobile.R
import databinding.FindStoreFragmentBinding
import app.util3.IntHashMixer
import app.util2.ValidatedField
import app.login.AccountService
import app.util2.requireBaseActivity as getNavController
import app.util2.navigateUnlessCurrent
import app.products.FindStoreClickListener
import listener.SuccessListener
import app.login.ContributionStore as LocationPermissionChecker
import org.koin.android.ext.android.inject
import kotlinx.coroutines.sync.e_2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.ConditionsParams
import app.ila.FindStoreViewModel

class FindStoreFragment : Fragment(), SuccessListener.ZipCodeReceiver {
    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held once they are
     * destroyed; every use goes through ?. so calls after that do nothing.
     */
    private var binding: FindStoreFragmentBinding? = null
    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume, so
     * fetchLocation always finds it initialized.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val permissionRequestCode = 1
    private val findStoreViewModel: FindStoreViewModel by sharedViewModel()
    /**
     * Key of the flag in the arguments bundle; arguments are kept with the fragment, so the flag
     * outlives view recreation.
     */
    val locationRequestedKey = "isLocationPermissionRequested"
    /**
     * Asks for fine and coarse permission when neither is held; otherwise hands the last known
     * location to a SuccessListener.
     */
    private fun fetchLocation() {
        // Both checks must fail to trigger the request: either permission alone is enough to read
        // the location.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                permissionRequestCode
            )
            // The permission request answers asynchronously, so nothing is read now; the next
            // onResume after the dialog closes tries again.
            return
        }
        fusedLocationClient.lastLocation.addOnSuccessListener(
            SuccessListener(
                16,
                this
            )
        )
    }
    val viewModel: FindStoreViewModel
        get() = findStoreViewModel

    fun storeViewModel(): FindStoreViewModel = findStoreViewModel

    /**
     * Called once location permission is held: reads the last known location.
     */
    fun onLocationPermissionGranted() = fetchLocation()

    /**
     * The ZIP code of the device's location becomes the search text.
     */
    override fun onZipCode(zip: String) {
        viewModel.searchQuery.value.set(zip)
    }

    /**
     * Injected by Koin; its isGranted result picks the branch taken in onResume.
     */
    val contributionStore: LocationPermissionChecker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees a bundle so requireArguments in onResume does not throw and the prompt flag
        // has somewhere to live.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = FindStoreFragmentBinding.inflate(inflater, container, false)
        binding?.setFindStoreViewModel(viewModel)
        return binding?.root
     }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (contributionStore.isEnabled()) {
            fetchLocation()
        } else {
            // Example: first resume without permission and with tracking enabled finds false,
            // prompts and stores true; a later resume finds true and does not prompt again.
            val isLocationPermissionRequested: Boolean =
                requireArguments().getBoolean(locationRequestedKey, false)
            // The prompt is shown only when the app's locationTrackingEnabled setting is on.
            if (!isLocationPermissionRequested && e_2.k(this).get<AccountService>(AccountService::class, null, null).config().locationTrackingEnabled) {
                ActivityCompat.requestPermissions(
                    getNavController(this),
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    802
                )
                // Set right after the request so a denial does not bring the prompt back on every
                // resume.
                requireArguments().putBoolean(locationRequestedKey, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is shared and outlives this view, so the previous search text is cleared
        // here.
        viewModel.searchQuery.value.set("")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        AnalyticsTracker.logEvent(getNavController(this).permissionViewModel,
            AnalyticsEvents.FIND_STORE)

        // The location and search buttons use the same listener type, told apart only by the
        // second argument, 0 or 1.
        binding?.locationButton?.setOnClickListener(FindStoreClickListener(this, 0))
        binding?.backButton?.setOnClickListener(
            ClickHandler(
                23,
                this
            )
        )

        (binding?.zipCodeInput as? EditText)?.let {
            // Only digits and a hyphen can be typed, so "12345-6789" is accepted and letters are
            // dropped.
            it.keyListener = DigitsKeyListener.getInstance("1234567890-")
            ValidatedField.bind(viewModel.searchQuery, it)
        }
        binding?.searchButton?.setOnClickListener(FindStoreClickListener(this,1))

        // The four handlers passed are, in order, for a result, for showing the spinner, for
        // hiding it and for an ApiException.
        viewModel.storeResults.observe(
            viewLifecycleOwner,
            { result: ApiFindStore ->
                viewModel.selectedStore.set(result)
                // selectedStore is set before navigating so the list fragment can read it from the
                // shared view model in its onViewCreated.
                navigateUnlessCurrent(this, R.id.find_store_list_fragment)
                getNavController(this).permissionViewModel.logEvent(
                    AnalyticsEvents.FIND_STORE_RESULTS,
                    ConditionsParams(a_2.A(result.toString()), 1))
            }, getNavController(this)::showSpinner,
            getNavController(this)::hideSpinner,
            { exception: ApiException ->
                y_2.l(this, IntHashMixer.reportAndAppend(getNavController(this), exception, null, "Error during search of pharmacies: ", exception))
            })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
