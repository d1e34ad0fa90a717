/*
 * Runs the find-care search form. It inflates a data-bound layout backed by QuanoTixViewModel,
 * wires the location, clear, ZIP and search controls to that view model, and observes its two
 * result flows. Each flow's start handler shows a spinner and sets the result kind on the shared
 * ProviderSearchViewModel. Success or failure then stores a DistanceResult there and navigates to
 * the provider search graph. onViewCreated first resets the shared title, result flag and sort
 * counts.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.PatientCareParams
import app.binding.QuanoTixSearchBinding
import app.quanotix.list.ItemType
import app.login.AccountService
import app.util2.mainHandler
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.viewmodel.user.ProviderSearchViewModel
import helpers.errorMessage
import com.igoe.fismobile.R
import quanotix.QuanoTixViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlinx.coroutines.sync.e_2
import app.binding.FieldBindRunnable as FieldBindingTask

class SearchFormFragment : Fragment() {

	// Scoped to the find care navigation graph so the form state is shared across its screens
	val viewModel: QuanoTixViewModel by lazy { e_2.l(this, QuanoTixViewModel::class, { y_2.a(this).getBackStackEntry(R.id.find_care_graph) }, null) }
	fun searchViewModel(): QuanoTixViewModel = viewModel
	/**
	 * Activity-scoped, so the results screen reads the same instance this form writes.
	 */
	private val sharedViewModel: ProviderSearchViewModel by sharedViewModel()
	/**
	 * Resolved lazily and read only inside flow handlers to fill analytics parameters.
	 */
	private val employeeSourceLazy: Lazy<AccountService> = inject()


	/**
	 * Non-null only between onCreateView and onDestroyView; every use goes through ?. so code
	 * running without a view does nothing.
	 */
	private var binding: QuanoTixSearchBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// attachToParent is false because the fragment manager attaches the returned root itself.
		val mBinding: QuanoTixSearchBinding = DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, container, false)
		mBinding.viewModel = viewModel
		binding = mBinding

		return mBinding.root
	}

	override fun onDestroyView() {
		// Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		sharedViewModel.searchQuery.set(getString(R.string.find_care_title))
		sharedViewModel.hasResults.set(true)
		sharedViewModel.filterSelection.clear()

		viewModel.zipObserver.set(null)

		binding?.locationButton?.setOnClickListener {
			requireBaseActivity().showSpinner()
			viewModel.locationClick()
		}

		// Clearing the ZIP hides the user-location button, shows the user-location view and
		// restores the location icon.
		binding?.clearZipButton?.setOnClickListener {
			(binding?.zipEditText as? EditText)?.text = null
			viewModel.zipField.set(null)
			viewModel.userLocationButtonVisible.set(false)
			viewModel.userLocationVisible.set(true)

			viewModel.zipIndicatorImage.set(R.drawable.ic_location)
		}

		(binding?.zipEditText as? EditText)?.also {
			val ln = "1234567890-"
			// Restricts typed input to digits and the hyphen.
			it.keyListener = DigitsKeyListener.getInstance(ln)

			// Posted to the main handler, so it runs only after onViewCreated returns; it writes
			// non-blank text back into the field and leaves blank text untouched.
			mainHandler.post(FieldBindingTask(2, viewModel.specialtyFilters, it) {
				val text = it.text
				if (text?.isBlank() == false)
					it.setText(it.text)
			})
		}

		binding?.searchButton?.setOnClickListener {
			requireBaseActivity().showSpinner()
			// Passes the shared view model's claims flag into the search.
			viewModel.searchClick(sharedViewModel.isClaims)
		}

		// The handlers are, in order: result, start, completion (hides the spinner) and error; a
		// null result still navigates, using an empty fallback.
		viewModel.providerFlow.observe(viewLifecycleOwner, {
			requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.FIND_CARE_SEARCH, PatientCareParams(
				careType = getString(viewModel.careType.get()!!.id),
				birthDate = employeeSourceLazy.value.currentEmployee().employeeBirthDate,
				gender = employeeSourceLazy.value.currentEmployee().employeeGender.toString(),
				zipCode = viewModel.specialtyFilters.validationText,
				radius = viewModel.zipField.get()
			))

			// Fallback example: zipField "25" gives 25 for both numeric fields; null or "abc"
			// gives 10; the item list is empty.
			sharedViewModel.searchResult.set(it ?: QuanoTixViewModel.DistanceResult(
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.specialtyFilters.validationText ?: "", listOf()
			))

			navigateUnlessCurrent(R.id.provider_search_graph)
		}, {
			// onStart
			requireBaseActivity().showSpinner()
			// Location searches always list provider items.
			sharedViewModel.sortOrder = ItemType.PROVIDER_ITEM
			sharedViewModel.zipCode.set(getString(R.string.find_care_results_locations_doctors))
		}, requireBaseActivity()::hideSpinner, {
			// The formatted error goes to y_2.l, then the handler still stores an empty result and
			// navigates, so the results screen opens on failure too.
			val error = errorMessage("Error during search of locations: ", it)
			y_2.l(this, error)

			sharedViewModel.searchResult.set(QuanoTixViewModel.DistanceResult(
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.specialtyFilters.validationText ?: "", listOf()
			))

			navigateUnlessCurrent(R.id.provider_search_graph)
		})

		viewModel.distanceFlow.observe(viewLifecycleOwner, {
			// specialist and procedure are filled only when the care type matches; otherwise they
			// are null.
			requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.FIND_CARE_SEARCH, PatientCareParams(
				careType = getString(viewModel.careType.get()!!.id),
				specialty = if(viewModel.careType.get()!! == QuanoTixFragment.CareType.SPECIALIST) viewModel.selectedLocation.get()?.first as String? else null,
				procedureType = if(viewModel.careType.get()!! == QuanoTixFragment.CareType.PROCEDURE) viewModel.selectedLocation.get()?.first as String? else null,
				birthDate = employeeSourceLazy.value.currentEmployee().employeeBirthDate,
				gender = employeeSourceLazy.value.currentEmployee().employeeGender.toString(),
				zipCode = viewModel.specialtyFilters.validationText,
				radius = viewModel.zipField.get()
			))

			sharedViewModel.searchResult.set(it ?: QuanoTixViewModel.DistanceResult(
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.specialtyFilters.validationText ?: "", listOf()
			))

			navigateUnlessCurrent(R.id.provider_search_graph)
		}, {
			// onStart
			requireBaseActivity().showSpinner()
			// The procedure care type switches the sort order and header text to procedure items;
			// every other type uses provider items.
			if(viewModel.careType.get() == QuanoTixFragment.CareType.PROCEDURE) {
				sharedViewModel.sortOrder = ItemType.PROCEDURE_ITEM
				sharedViewModel.zipCode.set(getString(R.string.find_care_results_procedure))
			} else {
				sharedViewModel.sortOrder = ItemType.PROVIDER_ITEM
				sharedViewModel.zipCode.set(getString(R.string.find_care_results_locations_doctors))
			}
		}, requireBaseActivity()::hideSpinner, {
			val error = errorMessage("Error during search of providers: ", it)
			y_2.l(this, error)

			sharedViewModel.searchResult.set(QuanoTixViewModel.DistanceResult(
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.zipField.get()?.toIntOrNull() ?: 10,
				viewModel.specialtyFilters.validationText ?: "", listOf()
			))

			// Only the provider search failure clears costEstimate; the location failure path
			// leaves it set.
			viewModel.costEstimate.set(null)

			navigateUnlessCurrent(R.id.provider_search_graph)
		})
	}
}
