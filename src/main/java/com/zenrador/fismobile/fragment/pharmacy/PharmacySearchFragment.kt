/*
 * Runs the pharmacy search screen. It binds the layout to the pharmacy view model, wires the
 * search button, and limits the zip code field to digits and hyphens. It then observes the
 * pharmacy results. Each result is logged as an analytics event and written, or replaced by an
 * empty distance result, into the provider search view model. The fragment then navigates to the
 * provider search graph. A spinner runs while results load, and failures are reported through the
 * activity.
 */
package com.zenrador.fismobile.fragment.pharmacy

import app.login.AccountService
import app.analytics.AnalyticsEvents
import app.analytics.PatientCareParams
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.igoe.fismobile.R
import databinding.PharmacySearchFragmentBinding
import errors.reportAndAppend
import quanotix.QuanoTixViewModel
import kotlinx.coroutines.sync.e_2
import app.quanotix.list.ItemType
import app.listeners.FragmentClickListener
import app.pharmacy.PharmacyViewModel
import app.viewmodel.user.ProviderSearchViewModel
import app.util2.ValidatedField
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import viewmodel.getViewModel

class PharmacySearchFragment : Fragment() {

    val pharmacyViewModel: PharmacyViewModel by lazy {
        getViewModel(this, PharmacyViewModel::class, null)
    }

    private val searchViewModel: ProviderSearchViewModel by lazy {
        // The owner lambda returns the hosting activity, so the cast fails if the fragment is not
        // attached when this is first read.
        e_2.l(this, ProviderSearchViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val employeeProfile: AccountService by lazy {
        e_2.k(this).get(AccountService::class, null, null)
    }

    /**
     * Set only between onCreateView and onDestroyView, so every later use goes through safe calls
     * and does nothing once the view is gone.
     */
    private var binding: PharmacySearchFragmentBinding? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PharmacySearchFragmentBinding.inflate(inflater, container, false)
            .apply {
                // The view model is attached before the root is returned, so the layout's bindings
                // have a source as soon as the view is shown.
                pharmacyViewModel.let { setViewModel(it) }
            }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this?.searchButton?.setOnClickListener(
                FragmentClickListener(
                    7,
                    this@PharmacySearchFragment
                ))
            this?.zipCodeInput?.let {
                // Only the characters 0 to 9 and "-" can be typed, so an entry such as
                // "12345-6789" is accepted.
                it.keyListener = DigitsKeyListener.getInstance("1234567890-")
                ValidatedField.bind(pharmacyViewModel.zipCode, it)
            }
        }

        // Set before any result arrives, so the provider search screen always has this title.
        searchViewModel.searchQuery.set(getString(R.string.find_pharmacy_title))

        pharmacyViewModel.distanceResult.observe(
            viewLifecycleOwner,
            {
                // Each emitted result is logged with the current employee's birth date and gender,
                // the raw location text and the radius string as typed.
                requireBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.PHARMACY_SEARCH,
                    PatientCareParams(
                        careType = "pharmacy",
                        birthDate = employeeProfile.currentEmployee().employeeBirthDate,
                        gender = employeeProfile.currentEmployee().employeeGender.toString(),
                        zipCode = pharmacyViewModel.zipCode.validationText,
                        radius = pharmacyViewModel.radius.get()
                    )
                )
                // A null result becomes an empty list whose two distance fields are the parsed
                // radius. For example, "25" gives 25 and 25, while null or "abc" gives 10 and 10.
                // A missing location becomes "".
                searchViewModel.searchResult.set(
                    it ?: QuanoTixViewModel.DistanceResult(
                        pharmacyViewModel.radius.get()?.toIntOrNull() ?: 10,
                        pharmacyViewModel.radius.get()?.toIntOrNull() ?: 10,
                        pharmacyViewModel.zipCode.validationText ?: "",
                        emptyList()
                    )
                )
                searchViewModel.sortOrder = ItemType.PROVIDER_ITEM
                searchViewModel.zipCode.set(getString(R.string.your_search_results_are_below))
                searchViewModel.hasResults.set(false)
                // Navigation happens on every emission, so the pharmacy results always open in the
                // provider search graph.
                navigateUnlessCurrent(
                    this@PharmacySearchFragment,
                    R.id.provider_search_graph,
                )
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // The error text plus the thrown error are passed to reportAndAppend, and its
                // result goes to y_2.l with this fragment.
                y_2.l(
                    this@PharmacySearchFragment,
                    requireBaseActivity().reportAndAppend(it, null, "Error during search of pharmacies: ", it)
                )
            }
        )
    }
}
