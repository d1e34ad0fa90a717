/*
 * Shows the drug search results. Its savings card button opens the GoodBuy savings card screen
 * through ClickHandler, once the network is available.
 */
package com.zenrador.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.clicklistener.ClickHandler
import binding.FragmentDrugSearchResultsBinding
import com.igoe.fismobile.R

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
    }
}
