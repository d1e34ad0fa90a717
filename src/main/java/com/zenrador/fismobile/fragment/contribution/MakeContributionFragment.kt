/*
 * First screen of making a contribution: the HSA account to contribute to, the amount, the year
 * it counts for (current or prior), its date (ContributionDateFragment), the bank account it is
 * drawn from, and the account's contribution summary. Continue checks the date and opens the
 * preview (ActionClickListener 11). The contribution lives in the ResourceViewModel shared by the
 * screens of the make-contribution graph.
 */
package com.zenrador.fismobile.fragment.contribution

import accounts.ActionClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentMakeContributionBinding
import app.clicklistener.ClickHandler
import app.contribution.viewmodel.ResourceViewModel
import app.coroutines.DateFormats
import app.ui.LiveDataObserver
import app.ui.MakeContributionArgs
import app.ui.RadioCheckedListener
import app.ui.list.ClickDispatcher
import app.viewmodel.account.AccountViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import kotlinx.coroutines.sync.e_2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pickers.ChoicePicker

/**
 * Keeps the contribution being made in a view model scoped to the make-contribution graph. Each
 * new view fills the form from it, and every edit is written straight back. Changes to the chosen
 * HSA account and bank account come back through observable callbacks. These are registered in
 * onViewCreated and removed in onDestroyView. An account change resets the bank account, reloads
 * the date bounds and redraws the rows. Switching the year clears the chosen date. Row, year, date
 * and continue clicks go to numbered helper listeners, which receive this fragment.
 */
class MakeContributionFragment : Fragment() {

    /**
     * Null outside the view's lifetime; each method here that touches it returns early or uses a
     * safe call.
     */
    @JvmField
    var binding: FragmentMakeContributionBinding? = null

    /**
     * Parsed on first use; requireArguments throws if the fragment was opened without arguments.
     */
    private val args by lazy { MakeContributionArgs.fromBundle(requireArguments()) }

    // Kept on the graph's back stack entry, so the date and preview screens see the same contribution.
    val viewModel: ResourceViewModel by lazy {
        // getBackStackEntry throws unless the make-contribution graph is on the back stack, so
        // this screen must be reached through that graph.
        e_2.l(this, ResourceViewModel::class, { findNavController().getBackStackEntry(R.id.make_contribution_graph) }, null)
    }

    /**
     * Returns the same lazily created instance as the property.
     */
    fun viewModel(): ResourceViewModel = viewModel

    private val accountsViewModel: AccountViewModel by sharedViewModel()

    // A newly chosen account brings its own bank accounts, date bounds and summary.
    private val accountChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A cleared account skips the reset and only blanks the rows.
            val account = viewModel.contribution.account.get()
            if (account != null) {
                viewModel.accountState.set(account)
                // Picks the first bank account in the list as read at this moment; a null or empty
                // list leaves no bank account selected.
                viewModel.contribution.withdrawalAccount.set(viewModel.contribution.withdrawalAccountList.get()?.firstOrNull())
                viewModel.loadContributionDates(account)
            }
            showAccount(account)
        }
    }

    private val withdrawalAccountChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showWithdrawalAccount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMakeContributionBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_make_contribution, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The view model outlives the view, so without removal each new view would add a second
        // callback to the same fields.
        viewModel.contribution.account.removeOnPropertyChangedCallback(accountChanged)
        viewModel.contribution.withdrawalAccount.removeOnPropertyChangedCallback(withdrawalAccountChanged)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val contribution = viewModel.contribution
        // Recomputed on every view creation; it is empty if the shared accounts have not loaded
        // yet.
        viewModel.accounts = accountsViewModel.accounts.value.orEmpty().filter { it.isHSA && it.isValid }
        // Only the first visit preselects. Returning from the date or preview screen keeps the
        // earlier choice. With no argument and two HSA accounts, nothing is preselected.
        if (contribution.account.get() == null) {
            (args.account ?: viewModel.accounts.singleOrNull())?.let { selectAccount(it) }
        }
        // An account passed in by the caller locks the choice.
        contribution.accountSelectionEnabled = args.account == null

        showAccount(contribution.account.get())
        binding.accountRow.isEnabled = contribution.accountSelectionEnabled
        binding.accountRow.setOnClickListener { chooseAccount() }

        // The text is restored before the watcher is added, so restoring it does not write back
        // into the contribution.
        contribution.contributionAmount.value.get()?.let { binding.amountInput.setText(it.toString()) }
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text that is not a number clears the amount, e.g. "12.50" stores 12.5 but "" or
                // "." stores null.
                contribution.contributionAmount.value.set(s?.toString()?.toDoubleOrNull())
            }
        })

        // The saved year is checked before the listener is set, so restoring it does not clear the
        // chosen date.
        binding.contributionYearGroup.check(
            if (contribution.contributionYear == PendingContributionYearEnumeration.PREVIOUS_YEAR) R.id.prior_year_button
            else R.id.current_year_button
        )
        // The prior-year option is offered only when a prior-year contribution is allowed for the
        // account.
        binding.priorYearButton.visibility = if (contribution.hasPriorYearContribution.get()) View.VISIBLE else View.GONE
        binding.contributionYearGroup.setOnCheckedChangeListener(RadioCheckedListener(this, 0))

        // Null when no date is chosen yet, which leaves the row blank.
        binding.dateRow.text = contribution.contributionDate.get()?.let { DateFormats.formatter.format(it) }
        binding.dateRow.setOnClickListener(ClickHandler(18, this))

        // Registered after the preselect above, which is why selectAccount runs the account
        // callback itself.
        contribution.account.addOnPropertyChangedCallback(accountChanged)
        contribution.withdrawalAccount.addOnPropertyChangedCallback(withdrawalAccountChanged)

        binding.continueButton.setOnClickListener(ActionClickListener(this, 11))
    }

    /** The year radio group changed: the contribution counts for the checked year, and the date is picked again. */
    fun onOptionSelected() {
        // Any checked id other than the prior-year button counts as the current year.
        val year = if (binding?.contributionYearGroup?.checkedRadioButtonId == R.id.prior_year_button)
            PendingContributionYearEnumeration.PREVIOUS_YEAR
        else
            PendingContributionYearEnumeration.CURRENT_YEAR
        val contribution = viewModel.contribution
        // Re-checking the same year keeps the chosen date.
        if (contribution.contributionYear != year) {
            contribution.contributionYear = year
            contribution.contributionDate.set(null)
            binding?.dateRow?.text = null
        }
    }

    private fun chooseAccount() {
        val accounts = viewModel.accounts
        // Each option pairs the account's flex id with its header; selected is null when no
        // account is chosen.
        val options = accounts.map { it.flexAccountId to it.displayHeader }
        val selected = viewModel.contribution.account.get()?.let { it.flexAccountId to it.displayHeader }
        ChoicePicker.show(this, R.string.make_contribution_choose_account, options, selected).selection
            .observe(viewLifecycleOwner, LiveDataObserver(this, 1, viewModel.contribution))
    }

    private fun selectAccount(account: Account) {
        viewModel.contribution.account.set(account)
        // Runs the account update directly, because onViewCreated calls this before the callback
        // is registered.
        accountChanged.onPropertyChanged(null, 0)
    }

    private fun showAccount(account: Account?) {
        val binding = binding ?: return
        // A null account blanks the row and the summary.
        binding.accountRow.text = account?.displayHeader
        binding.contributionSummary.setAccount(account)
        showWithdrawalAccount()
    }

    // The bank account row shows the chosen one and opens the chooser on the account's bank accounts.
    private fun showWithdrawalAccount() {
        val binding = binding ?: return
        val contribution = viewModel.contribution
        binding.withdrawalAccountRow.text = contribution.withdrawalAccount.get()?.bankAcctNickName
        // The listener is rebuilt on each redraw, so the chooser receives the bank account list
        // and selection current at that time; a null list becomes empty.
        binding.withdrawalAccountRow.setOnClickListener(
            ClickDispatcher(1, this, contribution.withdrawalAccountList.get().orEmpty(), contribution.withdrawalAccount.get())
        )
    }

    companion object {
        const val MARKER = 0
    }
}
