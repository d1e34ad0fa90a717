/*
 * Shows the list of specialities or procedures for the Find Care search, using a QuanoTixViewModel
 * obtained through a lambda that references the find_care_graph id. onCreateView inflates the
 * layout and binds the view model. onViewCreated subscribes to regionFlow, sets the layout manager
 * and subtitle, and then installs a CareTypeAdapter. Each completed load fills the adapter only
 * when a zip code is present and the care type is PROCEDURE or SPECIALIST, and it logs a matching
 * analytics search event with that zip. In every other case the list is emptied.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import helpers.errorMessage
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2
import app.binding.SearchListBinding2
import com.igoe.fismobile.R
import quanotix.QuanoTixViewModel
import kotlinx.coroutines.sync.e_2
import searchadapter.CareTypeAdapter
import app.util2.requireBaseActivity

/**
 * Find care Specialty type search fragment
 */
class CareTypeSearchFragment : Fragment() {
    private var binding: SearchListBinding2? = null
    private val searchViewModel: QuanoTixViewModel by lazy {
        e_2.l(this, QuanoTixViewModel::class, { y_2.a(this).getBackStackEntry(R.id.find_care_graph) }, null)
    }
    /**
     * An alias, so the rest of the fragment reads viewModel.
     */
    private val viewModel get() = searchViewModel

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val binding: SearchListBinding2 = DataBindingUtil.inflate(
            inflater, R.layout.care_type_search_fragment, group, false
        )
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is registered before the adapter is assigned at the end of onViewCreated.
        // onComplete returns early while listView holds no CareTypeAdapter.
        viewModel.regionFlow.observe(viewLifecycleOwner, onError = { ex ->
            y_2.l(this, errorMessage("Error during loading of specialities/procedures: ", ex))
        }, onChanged = {
            val adapter = binding?.listView?.adapter as? CareTypeAdapter ?: return@observe
            val zip = viewModel.zipObserver.get()
            if (!zip.isNullOrEmpty()) {
                // The data is set first and is replaced with an empty map below when the care type
                // is neither case. For example, zip "12345" with PROCEDURE shows the data and logs
                // PROCEDURE_SEARCH with "12345", while a null care type clears the list.
                adapter.setData(it.orEmpty())

                when (viewModel.careType.get()) {
                    QuanoTixFragment.CareType.PROCEDURE -> {
                        requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.PROCEDURE_SEARCH, AnalyticsParams2(zip.toString()))
                    }
                    QuanoTixFragment.CareType.SPECIALIST -> {
                        requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.SPECIALIST_SEARCH, AnalyticsParams2(zip.toString()))
                    }
                    else -> {
                        adapter.setData(emptyMap())
                    }
                }
            } else adapter.setData(emptyMap())
        })
        binding?.run {
            listView?.layoutManager = LinearLayoutManager(context)
            containerView?.run {
                // Any care type other than SPECIALIST or PROCEDURE passes -1 to setSubTitle.
                val titleId = when (viewModel.careType.get()) {
                    QuanoTixFragment.CareType.SPECIALIST -> R.string.find_care_search_specialist_prompt
                    QuanoTixFragment.CareType.PROCEDURE -> R.string.find_care_search_procedure_prompt
                    else -> -1
                }
                setSubTitle(titleId)
            }
        }
        // The adapter gets the view model itself, so it reads its state directly and does not rely
        // on a copy made here.
        binding?.listView?.adapter =
                CareTypeAdapter(
                    viewModel
                )
    }
}
