/*
 * The drug type search screen (drug_type_search_fragment in the main graph). Its query lives in
 * DrugTypeSearchViewModel; NavDestinationListener clears it when navigation leaves the search screens.
 */
package com.zenrador.fismobile.fragment.drugs

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.igoe.fismobile.R

class DrugTypeSearchFragment : Fragment(R.layout.fragment_drug_type_search) {
    val viewModel: DrugTypeSearchViewModel by lazy {
        ViewModelProvider(this)[DrugTypeSearchViewModel::class.java]
    }
}

class DrugTypeSearchViewModel : ViewModel() {
    /** The typed query; starts empty. */
    @JvmField
    val searchQuery = ObservableField("")
}
