/*
 * The personal information screen: the signed-in user's personal, employment and address details,
 * the reimbursement method, and the user's dependents, all from the activity-scoped
 * ProfileViewModel. The binding fills the rows from the loaded ProfileUser. Editing the profile
 * and adding an HSA contribution account go through PersonalInfoClickListener, and the validate
 * button opens the direct-deposit account's validation; a tapped dependent
 * reaches dependentSelection through the dependents adapter, and CallbackObserver case 15 opens its
 * details; the HSA contribution accounts are listed, and a tapped one opens its details. Every
 * visit reloads the profile, the dependents and the contribution accounts.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import accounts.ClickRouter
import app.binding.ProfileDetailsBindingBase
import app.clicklistener.CallbackObserver
import app.profile.ProfileViewModel
import app.profile2.AccountValidationFragmentArgs
import app.profile2.DependentsFragment
import app.profile2.PersonalInfoClickListener
import app.util2.navigate
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import contributionaccounts.AccountSelectListener
import hsa.HsaContributionDetailsArgs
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

        // The contribution accounts, one row each; a tapped row opens the account's details.
        viewModel.hsaAccountsState.observe(viewLifecycleOwner, { accounts ->
            binding?.hsaAccountsList?.adapter = HsaAccountsAdapter(accounts.orEmpty(), AccountSelectListener { account ->
                navigate(R.id.hsa_contributions_account_details_fragment, HsaContributionDetailsArgs(account).toBundle())
            })
        })

        viewModel.loadAll()
    }
}

/** The rows of the HSA contribution accounts: nickname and the number's last four digits. */
private class HsaAccountsAdapter(
    val accounts: List<HsaContributionAccount>,
    val listener: AccountSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_hsa_contribution_account, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = accounts[position]
        holder.itemView.findViewById<TextView>(R.id.hsa_account_row_text).text =
            listOfNotNull(account.nickname, account.number?.let { "****" + it.takeLast(4) }).joinToString(" ")
        holder.itemView.setOnClickListener(ClickRouter(listener, 21, account))
    }
}
