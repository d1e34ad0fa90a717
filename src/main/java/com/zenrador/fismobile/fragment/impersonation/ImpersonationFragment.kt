/*
 * The administrator's impersonation screen in the sign-in activity: a "search by" choice (email,
 * phone, mobile or SSN, picked from a popup over the spinner), the search text, a search button
 * and a sign-out link. The search form is bound to the shared EmployeeSearchViewModel; an invalid
 * entry shows its error below the field, and the search results open the employee list (a search
 * that finds nobody, or one the server refuses, says so below the field).
 */
package com.zenrador.fismobile.fragment.impersonation

import accounts.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentImpersonationBinding
import app.callbacks.DispatchingObserver
import app.clicklistener.ClickHandler
import app.impersonation.ImpersonationPopupItemClickListener
import app.impersonation.ImpersonationSpinnerAdapter
import app.impersonation.ImpersonationTouchListener
import app.impersonation.PopupDismissListener
import app.util.UiHelpers
import app.util2.navigateTo
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.impersonation.EmployeeSearchType
import feature.employee.EmployeeSearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ImpersonationFragment : Fragment() {

    companion object {
        const val CLASS_INIT = 0
    }

    @JvmField
    var binding: FragmentImpersonationBinding? = null

    // Shared with the employee list screen, which shows this search's results.
    val viewModel: EmployeeSearchViewModel by sharedViewModel()

    // The results the employee list was last opened with; a recreated view does not reopen it for them.
    private var navigatedResults: Any? = null

    // Shows or hides the entry's error as the search text becomes valid or invalid; it is attached
    // to the shared view model only while the view exists.
    private val validStateCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            DispatchingObserver(8, this@ImpersonationFragment).onChanged(viewModel.validState.get())
        }
    }

    // The popup and spinner labels, in EmployeeSearchType order.
    private fun searchTypeLabels(): List<String> = listOf(
        UiHelpers.getLanguageStringValue("impersonation_search_by_email"),
        UiHelpers.getLanguageStringValue("profile_phone_number"),
        UiHelpers.getLanguageStringValue("profile_mobile_number"),
        UiHelpers.getLanguageStringValue("impersonation_search_by_ssn")
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentImpersonationBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_impersination, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val labels = searchTypeLabels()

        // The spinner's first entry is the hint, so it holds one more item than the popup.
        val spinnerItems = ArrayList<String>()
        spinnerItems.add(UiHelpers.getLanguageStringValue("impersonation_search_by_hint"))
        spinnerItems.addAll(labels)
        binding.searchBySpinner.adapter = ImpersonationSpinnerAdapter(requireActivity(), spinnerItems)
        binding.searchBySpinner.setSelection(viewModel.selectedTab.get() ?: 0)

        val popupWindow = ListPopupWindow(requireContext())
        popupWindow.setAdapter(android.widget.ArrayAdapter(requireContext(), R.layout.impersonation_items, R.id.caption, labels))
        popupWindow.anchorView = binding.popupAnchor
        popupWindow.isModal = true
        popupWindow.setOnItemClickListener(ImpersonationPopupItemClickListener(this, popupWindow))
        popupWindow.setOnDismissListener(PopupDismissListener(this))
        binding.searchBySpinner.setOnTouchListener(ImpersonationTouchListener(this, 0, popupWindow))
        binding.arrowIcon.setOnTouchListener(ImpersonationTouchListener(this, 0, popupWindow))

        binding.searchButton.setOnClickListener(ActionClickListener(this, 22))
        // The logout link (impersonationLogout, held in searchByLabel) asks before signing out.
        binding.searchByLabel.setOnClickListener(ClickHandler(26, this))

        viewModel.validState.addOnPropertyChangedCallback(validStateCallback)

        // Back from an employee's sign-out, the sign-in screen has cleared the stored token: the
        // administrator's searches go under the administrator's sign-in token again.
        requireBaseActivity().authManager.run { tempAccessToken?.let { accessToken = it } }

        viewModel.searchResults.observe(viewLifecycleOwner, onChanged = { results ->
            if (results != null && results.isEmpty()) {
                // Nobody matched: the screen stays and says so where the entry's error goes.
                binding.emptyView.setText(UiHelpers.getLanguageStringValue("impersonation_no_employees_found"))
                binding.emptyView.visibility = View.VISIBLE
            } else if (results != null && results !== navigatedResults) {
                navigatedResults = results
                navigateTo(
                    R.id.impersonate_list_fragment,
                    bundleOf(
                        "searchBy" to viewModel.searchType.get()?.toString(),
                        "searchFor" to viewModel.searchQuery.get()
                    )
                )
            }
        }, onError = {
            // A refused search says why where the entry's error goes.
            binding.emptyView.setText(it.errorResponse.description)
            binding.emptyView.visibility = View.VISIBLE
        })
    }

    /**
     * Called with the label picked in the popup: the matching search type becomes current and the
     * previous search text is cleared.
     */
    fun onEmployerSelected(name: String) {
        val index = searchTypeLabels().indexOf(name)
        if (index < 0) return
        viewModel.searchType.set(EmployeeSearchType.values()[index].id)
        viewModel.searchQuery.set("")
        binding?.emptyView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        viewModel.validState.removeOnPropertyChangedCallback(validStateCallback)
        binding = null
        super.onDestroyView()
    }
}
