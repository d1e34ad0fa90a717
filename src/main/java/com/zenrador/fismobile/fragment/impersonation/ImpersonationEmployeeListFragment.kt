/*
 * Lists the employees that the impersonation search found (EmployeeSearchViewModel.searchResults,
 * shared with ImpersonationFragment). Tapping one signs the administrator in as that employee:
 * the session is marked as an impersonation and the main screen opens. The back arrow returns to
 * the search.
 */
package com.zenrador.fismobile.fragment.impersonation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentImpersonationEmployeeListBinding
import app.clicklistener.ClickHandler
import app.impersonation.EmployeeListAdapter
import app.signin.LoginViewModel
import app.signin.loginWithImpersonation
import app.util2.RequestIdGenerator
import app.util2.requireBaseActivity
import app.util2.requireLoginActivity
import com.igoe.fismobile.R
import feature.employee.EmployeeSearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ImpersonationEmployeeListFragment : Fragment(), EmployeeListAdapter.OnEmployeeClickListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var binding: FragmentImpersonationEmployeeListBinding? = null

    val viewModel: EmployeeSearchViewModel by sharedViewModel()

    val loginViewModel: LoginViewModel by sharedViewModel()

    private val adapter = EmployeeListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentImpersonationEmployeeListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_impersonation_employee_list, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.listener = this
        adapter.employees = viewModel.searchResults.value.orEmpty()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        binding?.imageView?.setOnClickListener(ClickHandler(25, this))

        viewModel.searchResults.observe(viewLifecycleOwner, { employees ->
            adapter.employees = employees.orEmpty()
            adapter.notifyDataSetChanged()
        })

        loginViewModel.loginRequest.observe(
            viewLifecycleOwner,
            onChanged = {
                // From now on the session is the administrator's view of this employee.
                RequestIdGenerator.appSettingsPrefs.edit().putBoolean("IMPERSONATION_USER", true).apply()
                requireLoginActivity().launchMain()
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it) }
        )
    }

    /**
     * The row hands over the employee's first name and its employee, employer and TPA ids.
     */
    override fun onEmployeeClick(name: String?, id: String?, empId: String?, tpaId: String?) {
        loginViewModel.loginRequest.loadInScope(y_2.g(loginViewModel)) {
            loginViewModel.loginWithImpersonation(tpaId, id, empId)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
