/*
 * A dependent's profile: name, employer, status, relationship, birth date, contact and shipping
 * address and whether a card was issued, loaded with the employee's profile and cards
 * (LoadDependentDetailsCoroutine). The see-more image offers editing or removing the dependent
 * (DependentDetailsAction); the issue-card button asks for confirmation and then requests a card
 * (DependentsViewModel.message and CallbackObserver 4). Once the dependent is removed the screen
 * goes back. Until the details arrive the screen shows the dependent the list gave.
 */
package com.zenrador.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.DependentDetailsBinding
import app.clicklistener.CallbackObserver
import app.dependent.DependentsViewModel
import app.dependent.LoadDependentDetailsCoroutine
import app.util.UiHelpers
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import dependents.DependentDetailsAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class DependentDetailsFragment : Fragment() {

    private var binding: DependentDetailsBinding? = null

    // The dependent the screen was opened for (argument "dependent").
    lateinit var dependent: Dependent

    val dependentsViewModel: DependentsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dependent = requireArguments().get("dependent") as Dependent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DependentDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(dependentsViewModel)
        binding.setResources(resources)
        // The binding reads a dependent on its first pass: until the details arrive, the one the
        // list gave.
        binding.setDependent(listedDetails())
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = dependentsViewModel
        viewModel.dependentDetails.observe(viewLifecycleOwner, onChanged = { showDetails(it) })
        viewModel.message.observe(viewLifecycleOwner, CallbackObserver(4, this))
        // A requested card or a deactivated one changes the details, so they are loaded again.
        viewModel.actionState.observe(viewLifecycleOwner, onChanged = { loadDetails() })
        viewModel.dismissEvent.observe(viewLifecycleOwner, onChanged = { DependentDetailsNavigationAction(this).invoke(INITIAL_INDEX) })
        loadDetails()
    }

    private fun loadDetails() {
        val viewModel = dependentsViewModel
        viewModel.dependentDetails.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
            LoadDependentDetailsCoroutine(userInfo, viewModel, dependent.dependentId)
        }
    }

    private fun showDetails(details: DependentDetails) {
        val binding = binding ?: return
        binding.setDependent(details)
        binding.avatarView.setOnClickListener { anchor ->
            val actions = DependentDetailsAction(this, details)
            PopupMenu(requireContext(), anchor).apply {
                menu.add(0, 0, 0, UiHelpers.getLanguageStringValue("edit"))
                menu.add(0, 1, 1, UiHelpers.getLanguageStringValue("dependent_details_remove"))
                setOnMenuItemClickListener { item ->
                    actions.invoke(item.itemId)
                    true
                }
            }.show()
        }
    }

    // The listed dependent as details: its names, id and birth date, nothing more.
    private fun listedDetails() = DependentDetails(
        dependent.dependentId, dependent.firstName, dependent.middleName, dependent.lastName, dependent.ssn,
        dependent.birthDate, 0, 0, false, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null
    )

    companion object {
        const val INITIAL_INDEX = 0
    }
}
