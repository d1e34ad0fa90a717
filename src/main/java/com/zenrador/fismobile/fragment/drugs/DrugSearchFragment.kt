/*
 * The drug search screen, first screen of the drug search graph: the drug name typed is searched
 * at the drug savings partner, the drugs found are listed, and tapping one loads its prices at the
 * pharmacies near the user and opens the results screen. A search that finds nothing says so.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.AccountService
import app.repository.DrugsProvider
import app.util.UiHelpers
import app.util2.LoadableRequest
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import org.koin.core.context.KoinContextHandler

class DrugSearchFragment : Fragment(R.layout.fragment_drug_search) {

    /** Shared with the results screen through the activity. */
    val viewModel: DrugSearchViewModel by lazy {
        ViewModelProvider(requireActivity())[DrugSearchViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireBaseActivity()
        val query = view.findViewById<EditText>(R.id.drug_query)
        val message = view.findViewById<TextView>(R.id.drug_search_message)
        view.findViewById<View>(R.id.drug_search_button).setOnClickListener {
            val text = query.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                message.text = UiHelpers.getLanguageStringValue("drug_search_enter_name")
            } else {
                viewModel.searchDrugs(text)
            }
        }
        viewModel.drugs.observe(viewLifecycleOwner, { drugs ->
            showDrugs(view, drugs)
            message.text = if (drugs.isEmpty()) UiHelpers.getLanguageStringValue("drug_search_no_drugs") else null
        }, host::showSpinner, host::hideSpinner, { host.showApiError(it) })
        viewModel.prices.observe(viewLifecycleOwner, { navigateUnlessCurrent(R.id.drug_search_results_fragment) },
            host::showSpinner, host::hideSpinner, { host.showApiError(it) })
    }

    private fun showDrugs(view: View, drugs: List<Drug>) {
        val list = view.findViewById<LinearLayout>(R.id.drug_list)
        list.removeAllViews()
        drugs.forEach { drug ->
            list.addView(TextView(requireContext()).apply {
                text = UiHelpers.getLanguageStringValue("drug_search_item").format(drug.name.orEmpty(), drug.type.orEmpty())
                setPadding(0, 24, 0, 24)
                setOnClickListener { viewModel.searchPrices(drug) }
            })
        }
    }
}

/**
 * The drug search's state: the drugs found for the query, the drug picked and its prices near the
 * user (null when no pharmacy near the user has a price for it).
 */
class DrugSearchViewModel : ViewModel() {
    val drugs = LoadableRequest<List<Drug>>(true)
    val prices = LoadableRequest<List<DrugPricing>?>(true)
    var selectedDrug: Drug? = null

    private val koin get() = KoinContextHandler.get()

    fun searchDrugs(query: String) {
        val clientId = koin.get<AccountService>().getUserInfo().tpaId
        drugs.loadInScope(viewModelScope) { koin.get<DrugsProvider>().searchDrugs(clientId, query) }
    }

    fun searchPrices(drug: Drug) {
        selectedDrug = drug
        val user = koin.get<AccountService>().getUserInfo()
        prices.loadInScope(viewModelScope) {
            // The partner knows the user by the participant id and the Rx card; the first page of
            // prices within 25 miles.
            koin.get<DrugsProvider>().searchDrugPrices(
                user.tpaId, user.participantId, user.rxCardId, drug.name.orEmpty(), 1, 10, 25
            )
        }
    }
}
