/*
 * Shows the drug search results: the drug picked on the search screen and its price at each
 * pharmacy near the user, nearest first. Its savings card button opens the GoodBuy savings card
 * screen through ClickHandler, once the network is available.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.util.UiHelpers
import java.text.NumberFormat
import java.util.Locale
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.clicklistener.ClickHandler
import binding.FragmentDrugSearchResultsBinding
import com.igoe.fismobile.R

/**
 * Reads DrugSearchViewModel from the activity, where the search screen has already loaded the
 * chosen drug's prices, so this screen sends no request of its own and only draws what is already
 * held.
 */
class DrugSearchResultsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    var binding: FragmentDrugSearchResultsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search_results, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.savings_card_button)?.setOnClickListener(ClickHandler(20, this))
        // This is the same activity-scoped instance that DrugSearchFragment fills, so selectedDrug
        // and prices are whatever was picked and loaded there.
        val search = ViewModelProvider(requireActivity())[DrugSearchViewModel::class.java]
        view.findViewById<TextView>(R.id.drug_name)?.text = search.selectedDrug?.name
        // Without the price list view there is nothing to fill, so the rest of the screen is
        // skipped.
        val list = view.findViewById<LinearLayout>(R.id.drug_price_list) ?: return
        // A null prices value, meaning no nearby pharmacy has a price, becomes an empty list here
        // and so takes the no-prices branch below.
        val prices = search.prices.value.orEmpty()
        if (prices.isEmpty()) {
            list.addView(TextView(requireContext()).apply { text = UiHelpers.getLanguageStringValue("drug_search_no_prices") })
        }
        // Prices are formatted as US dollars whatever the device locale, so 12.5 shows as
        // "$12.50".
        val money = NumberFormat.getCurrencyInstance(Locale.US)
        prices.forEach { pricing ->
            val price = pricing.brandPrice ?: pricing.genericPrice
            list.addView(TextView(requireContext()).apply {
                // The brand price is used when present, otherwise the generic one. For example,
                // brand null and generic 8.0 gives "$8.00", and both null gives "-". A missing
                // distance shows as "0.0".
                text = UiHelpers.getLanguageStringValue("drug_search_price_item").format(
                    pricing.pharmacy.name.orEmpty(),
                    price?.let { money.format(it) } ?: "-",
                    (pricing.pharmacy.distance ?: 0.0).toString()
                )
            })
        }
    }
}
