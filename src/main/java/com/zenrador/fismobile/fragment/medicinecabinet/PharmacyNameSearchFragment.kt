/*
 * Medicine cabinet screen that finds a pharmacy for the drug savings participant. It searches
 * within the participant's radius when it opens; the radius button picks another radius, which
 * reruns the search. Each pharmacy found is listed, and tapping one stores it as the selected
 * pharmacy, the one chosen for the prescription being edited, and goes back.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import accounts.ActionClickListener
import app.clicklistener.CallbackObserver
import app.clicklistener.ClickHandler
import app.drugs.participant.ParticipantEditViewModel
import app.util2.requireBaseActivity
import app.viewmodel.user.LocationItem
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import medicinecabinet.MedicineCabinetViewModel
import pharmacy.PharmacyNameSearchViewModel
import pharmacy.SearchPharmaciesJob
import viewmodel.getViewModel as resolveViewModel

class PharmacyNameSearchFragment : Fragment() {

    val viewModel: PharmacyNameSearchViewModel by lazy {
        resolveViewModel(this, PharmacyNameSearchViewModel::class, null)
    }

    /**
     * The medicine cabinet's view model, shared through the activity, holds the participant whose
     * pharmacy is searched for.
     */
    private val cabinetViewModel: MedicineCabinetViewModel by lazy {
        resolveViewModel(requireActivity(), MedicineCabinetViewModel::class, null)
    }

    /**
     * Scoped to the medicine cabinet graph, as on the add prescription screen, which saves the
     * pharmacy chosen here with the prescription.
     */
    private val participantViewModel: ParticipantEditViewModel by lazy {
        resolveViewModel(findNavController().getBackStackEntry(R.id.medicine_cabinet_graph), ParticipantEditViewModel::class, null)
    }

    /**
     * Hands the pharmacy picked in the list on to the prescription being edited.
     */
    private val pharmacyChosen = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            participantViewModel.selectedPharmacy = viewModel.selectedPharmacy.get()
        }
    }

    /**
     * Set only between onCreateView and onDestroyView.
     */
    var binding: ViewDataBinding? = null

    fun viewModel(): PharmacyNameSearchViewModel = viewModel

    fun searchViewModel(): PharmacyNameSearchViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        viewModel.selectedPharmacy.removeOnPropertyChangedCallback(pharmacyChosen)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.participant.get() == null) {
            viewModel.participant.set(cabinetViewModel.participant.get())
        }
        // The radius picker starts from the participant's radius.
        if (viewModel.selectedRadius.get() == null) {
            viewModel.selectedRadius.set(viewModel.participant.get()?.radius?.toString())
        }
        viewModel.selectedPharmacy.addOnPropertyChangedCallback(pharmacyChosen)
        view.findViewById<View>(R.id.radius_button)?.setOnClickListener(ActionClickListener(this, 26))
        viewModel.jobRunner.observe(
            viewLifecycleOwner,
            { pharmacies: List<Pharmacy> -> showPharmacies(pharmacies) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            null
        )
        if (viewModel.participant.get() != null) {
            viewModel.jobRunner.loadInScopeWithUser(viewModel.viewModelScope, SearchPharmaciesJob(viewModel, null))
        }
    }

    /**
     * Takes the radius picked in the radius dialog; a changed radius reruns the search.
     */
    fun onDistanceSelected(distance: Any?) {
        // The picker also gives "" while nothing is picked and "-1" when cancelled; only a radius
        // in miles reruns the search.
        val radius = (distance as String?)?.takeIf { (it.toIntOrNull() ?: 0) > 0 } ?: return
        // The observer reads the radius as the first value of a pair.
        CallbackObserver(10, this).onChanged(Pair(radius, radius))
    }

    private fun showPharmacies(pharmacies: List<Pharmacy>) {
        val list = view?.findViewById<LinearLayout>(R.id.pharmacy_list) ?: return
        list.removeAllViews()
        // Every row carries its item as the tag, which the shared click handler reads.
        val onClick = ClickHandler(29, this)
        for (pharmacy in pharmacies) {
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, list, false)
            row.findViewById<TextView>(android.R.id.text1).text = pharmacy.name
            row.findViewById<TextView>(android.R.id.text2).text =
                listOfNotNull(pharmacy.address1, pharmacy.city, pharmacy.state, pharmacy.zipCode).joinToString(", ")
            row.tag = LocationItem.SearchResultFactory.fromPharmacy(requireContext(), pharmacy)
            row.setOnClickListener(onClick)
            list.addView(row)
        }
    }
}
