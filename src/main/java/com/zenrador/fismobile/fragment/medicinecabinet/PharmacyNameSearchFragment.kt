/*
 * Medicine cabinet screen that finds a pharmacy for the drug savings participant. The radius
 * button picks the search radius, which reruns the search; each pharmacy found is listed, and
 * tapping one stores it as the selected pharmacy and goes back.
 */
package com.zenrador.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import accounts.ActionClickListener
import app.clicklistener.CallbackObserver
import app.clicklistener.ClickHandler
import app.util2.requireBaseActivity
import app.viewmodel.user.LocationItem
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import medicinecabinet.MedicineCabinetViewModel
import pharmacy.PharmacyNameSearchViewModel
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
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.participant.get() == null) {
            viewModel.participant.set(cabinetViewModel.participant.get())
        }
        view.findViewById<View>(R.id.radius_button)?.setOnClickListener(ActionClickListener(this, 26))
        viewModel.jobRunner.observe(
            viewLifecycleOwner,
            { pharmacies: List<Pharmacy> -> showPharmacies(pharmacies) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            null
        )
    }

    /**
     * Takes the radius picked in the radius dialog; a changed radius reruns the search.
     */
    fun onDistanceSelected(distance: Any?) {
        // The observer reads the radius as the first value of a pair.
        CallbackObserver(10, this).onChanged((distance as String?)?.let { Pair(it, it) })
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
