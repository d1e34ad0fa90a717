/*
 * Shows the transactions of one account, passed in the fragment arguments, as a date-sorted list,
 * with an empty-state text when the list has no items. onCreateView keeps the view binding, and
 * onViewCreated wires everything else: the adapter, the filter presenter, the button and search
 * listeners, and observers on accounts, transactions and events. A tapped row fills the shared
 * detail view model and then navigates to the details screen.
 */
package com.zenrador.fismobile.fragment.transactions

import app.welrovo.DateComparator
import app.welrovo.SetAccounts
import app.welrovo.TransactionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicklistener.CallbackObserver
import app.ui.click.FragmentClickListener as ClickHandler
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.igoe.fismobile.R
import app.binding.FragmentTransactionsBinding
import app.util2.requireBaseActivity as baseFragment
import app.util2.hide
import app.util2.navigate
import app.util2.show
import app.login.ui.EditorActionHandler
import app.util3.IntHashMixer
import filter.SupportDialogPresenter
import filterbar.FiltersBar
import filters.FilterDialog
import app.listeners.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.transaction.viewmodel.TransactionDetailViewModel
import app.transaction.viewmodel.TransactionFiltersContinuation
import app.transaction.viewmodel.TransactionListViewModel
import app.viewmodel.account.AccountViewModel
import app.viewmodel.account.LoaderViewModel

class TransactionsFragment : Fragment() {

    @JvmField
    var binding: FragmentTransactionsBinding? = null
    var presenter: SupportDialogPresenter? = null
    @JvmField
    var filterDialog: FilterDialog? = null

    /**
     * The `!!` throws on first access if the arguments hold no Account under ACCOUNT_KEY. That
     * first access happens when transactionListViewModel is created.
     */
    private val account by lazy { requireArguments().getParcelable<Account>(ACCOUNT_KEY)!! }
    /**
     * Falls back to false when the key is absent, which turns off the initial load in
     * onViewCreated.
     */
    private val actionStatus: Boolean by lazy { requireArguments().getBoolean(ACTION_STATUS) }

    private val loaderViewModel: LoaderViewModel by sharedViewModel()
    private val detailViewModel: TransactionDetailViewModel by sharedViewModel()
    /**
     * This view model is scoped to this fragment, unlike the shared ones, and is built with the
     * account and actionStatus, so both arguments must already be set.
     */
    private val transactionListViewModel: TransactionListViewModel by viewModel { parametersOf(account, actionStatus) }
    private val accountViewModel: AccountViewModel by sharedViewModel()

    fun getFiltersBar(): FiltersBar? = binding?.filtersBar

    fun transactionAdapter(): TransactionAdapter? =
        binding?.transactionList?.adapter as? TransactionAdapter

    fun updateEmptyState() {
        val adapter = transactionAdapter()
        // With no adapter, `null == 0` is false, so the list is shown and the empty text hidden.
        val isEmpty = adapter?.itemCount == 0

        if (isEmpty) {
            binding?.emptyText?.show()
            binding?.transactionList?.hide()
        } else {
            binding?.emptyText?.hide()
            binding?.transactionList?.show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTransactionsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Drops the presenter together with the view, since its callback calls updateEmptyState on
        // the binding.
        presenter = null
        filterDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.transactionList?.adapter = TransactionAdapter { transaction, account ->
            detailViewModel.transaction = transaction
            detailViewModel.account = account
            // The details of the transaction shown before are dropped, so none of its rows show here.
            detailViewModel.additionalInfo.data.value = null
            detailViewModel.initialLoad = true
            navigate(R.id.transaction_details_fragment)
        }
        binding?.transactionList?.layoutManager = LinearLayoutManager(context)

        presenter = SupportDialogPresenter(
            transactionListViewModel.filterGroups()
        ) {
            // After the filters are applied, the empty state is recomputed from the adapter's
            // current item count.
            transactionListViewModel.applyFilters(it)
            updateEmptyState()
        }
        filterDialog = presenter?.dialog

        binding?.applyButton?.setOnClickListener(FragmentClickListener(18, this))
        binding?.resetButton?.setOnClickListener(ClickHandler(this, 27))
        binding?.searchInput?.setOnEditorActionListener(EditorActionHandler(1, this))

        accountViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            val adapter = transactionAdapter()
            if (adapter != null) {
                // A null accounts value is passed on as an empty list.
                adapter.updateItems(SetAccounts(adapter, accounts ?: emptyList()))
            }
        })

        transactionListViewModel.transactions.observe(viewLifecycleOwner, { transactions ->
            transactionAdapter()?.setItems((transactions ?: emptyList()).sortedWith(DateComparator<Transaction>()))

            updateEmptyState()
        }, {
            // The loader is only shown or hidden while this fragment is resumed, so a background
            // instance does not toggle it.
            if (isResumed) loaderViewModel.startLoading()
        }, {
            if (isResumed) loaderViewModel.finishLoading()
        }, {
            y_2.l(this, IntHashMixer.reportAndAppend(baseFragment(), it, null, "Error loading transactions: ", it))
        })

        transactionListViewModel.events.observe(viewLifecycleOwner, CallbackObserver(20, this))
        // The transactions are only loaded here when ACTION_STATUS was true; otherwise this method
        // starts no load.
        if (actionStatus) {
            val viewModel = transactionListViewModel
            viewModel.transactions.loadInScopeWithUser(y_2.g(viewModel)) { user, _ -> TransactionFiltersContinuation(viewModel)(user) }
        }

    }

    companion object {
        const val ACCOUNT_KEY = "ACCOUNT_KEY"
        const val ACTION_STATUS = "ACTION_STATUS"
    }


}
