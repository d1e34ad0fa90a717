/*
 * The personal information screen: the signed-in user's personal, employment and address details,
 * the reimbursement method, and the user's dependents, all from the activity-scoped
 * ProfileViewModel. The binding fills the rows from the loaded ProfileUser. Editing the profile
 * and adding an HSA contribution account go through PersonalInfoClickListener, and the validate
 * button opens the direct-deposit account's validation; a tapped dependent
 * reaches dependentSelection through the dependents adapter, and CallbackObserver case 15 opens its
 * details. Every visit reloads the profile, the dependents and the contribution accounts.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ProfileDetailsBindingBase
import app.clicklistener.CallbackObserver
import app.profile.ProfileViewModel
import app.profile2.AccountValidationFragmentArgs
import app.profile2.DependentsFragment
import app.profile2.PersonalInfoClickListener
import app.util2.navigate
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalInfoFragment : Fragment() {

    private val viewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ProfileDetailsBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DataBindingUtil.inflate<ProfileDetailsBindingBase>(
            inflater, R.layout.fragment_profile, container, false
        )
        newBinding.setViewModel(viewModel)
        newBinding.setResources(resources)
        // The binding reads a user on its first pass: the one held so far, replaced once loaded.
        newBinding.setProfileUser(viewModel.profileUser)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dependentsAdapter = DependentsFragment(viewModel)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            dependentsList.adapter = dependentsAdapter
            editProfileText.setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 1))
            addHsaAccountText.setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 0))
            addDependentText.setOnClickListener { navigate(R.id.add_dependent_graph) }
            // The profile's own direct-deposit account is validated with its test deposits.
            accountValidationButton.setOnClickListener {
                navigate(R.id.fragment_account_validation, AccountValidationFragmentArgs(false, null).toBundle())
            }
        }

        viewModel.profileState.observe(
            viewLifecycleOwner,
            { user -> binding?.setProfileUser(user) },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner
        ) { requireBaseActivity().showApiError(it) }

        viewModel.dependentsState.observe(viewLifecycleOwner, { dependents ->
            dependentsAdapter.dependents = dependents.orEmpty()
            dependentsAdapter.notifyDataSetChanged()
        })

        viewModel.dependentSelection.observe(viewLifecycleOwner, CallbackObserver(15, this))

        viewModel.loadAll()
    }
}
