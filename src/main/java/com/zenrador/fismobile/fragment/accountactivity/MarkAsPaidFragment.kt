/*
 * Shows a yes/no screen for marking, or unmarking, as paid the account activity items passed in as
 * navigation arguments. Choosing the yes element starts a load on the transactions view model's
 * hasTransactions with a request built from those items, while any other choice just goes back.
 * The observer then handles the result: on true it clears the shared selection and goes back,
 * otherwise it shows an error dialog. The shared view model is resolved lazily, so the account
 * activity graph must be on the back stack when it is first used.
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.list.MarkAsPaidFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.AlertDialog
import app.util3.IntHashMixer
import app.ui.showError
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import com.igoe.fismobile.databinding.FragmentMarkAsPaidBinding
import viewmodel.accountactivity.AccountActivityAllViewModel
import viewmodel.accountactivity.MarkAsPaidRequest
import viewmodel.accountactivity.TransactionsViewModel
import viewmodel.ext.resolveScopedViewModel
import viewmodel.getViewModel as resolveViewModel

class MarkAsPaidFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Despite its name, this holds the navigation arguments; accountActivityItems must not be
     * empty, because onViewCreated reads index 0.
     */
    private val viewModel: MarkAsPaidFragmentArgs by navArgs()
    private val paymentViewModel: TransactionsViewModel by lazy {
        resolveViewModel(this, TransactionsViewModel::class, null)
    }
    // The shared view model is scoped to the account activity navigation graph
    private val navGraphLookup = { findNavController().getBackStackEntry(R.id.account_activity_graph) }
    private val sharedViewModel: AccountActivityAllViewModel by lazy {
        resolveScopedViewModel(this, AccountActivityAllViewModel::class, navGraphLookup, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    var binding: FragmentMarkAsPaidBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarkAsPaidBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first item's status picks the toolbar text; for a status other than these two,
        // the toolbar keeps the text the layout gives it.
        when (viewModel.accountActivityItems[DEFAULT_VALUE].status) {
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                binding?.toolbarView?.title = UiHelpers.getLanguageStringValue("mark_as_paid_title")
                binding?.toolbarView?.subtitle = UiHelpers.getLanguageStringValue("mark_as_paid_sub_title")
            }
            AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                binding?.toolbarView?.title = UiHelpers.getLanguageStringValue("Unmark_as_paid_title")
                binding?.toolbarView?.subtitle = UiHelpers.getLanguageStringValue("Unmark_as_paid_sub_title")
            }

            else -> {}
        }
        binding?.pgView?.elements = listOf(
            GridSelectableView.GridElement(getString(R.string.mark_as_paid_confirm_yes), true),
            GridSelectableView.GridElement(getString(R.string.mark_as_paid_confirm_no), false)
        )
        binding?.pgView?.setOnItemSelectedListener {
            if (it.value == true) {
                // The request carries every passed item, not just the first, and the load runs in
                // the view model's scope rather than the fragment's.
                paymentViewModel.hasTransactions.loadInScopeWithUser(
                    paymentViewModel.viewModelScope, MarkAsPaidRequest(
                        viewModel.accountActivityItems, paymentViewModel)
                )
            } else {
                requireBaseActivity().onBackPressed()
            }
        }

        // The callbacks handle the result, the start and end of loading (showing and hiding the
        // spinner), and a failure, in that order.
        paymentViewModel.hasTransactions.observe(
            viewLifecycleOwner,
            {
                if (it == true) {
                    // A true result merges an empty list into the shared view model and drops the
                    // current selection, then notifies the state so bound views refresh.
                    sharedViewModel.onItemsMerged(emptyList())
                    sharedViewModel.stateContainer.value?.let { state ->
                        state.action = null
                        state.notifyPropertyChanged(8)
                    }
                    requireBaseActivity().onBackPressed()
                }else {
                    // Any non-true result, including null, shows this dialog instead of going
                    // back.
                    requireBaseActivity().showDialog(
                        AlertDialog.newInstance(
                        getString(R.string.mark_as_paid_error_title),
                        getString(R.string.mark_as_paid_error_message),
                        arrayOf(getString(R.string.ok)),
                        actionListener = { MarkAsPaidBackHandler(this@MarkAsPaidFragment).invoke(it) }
                    ), true)
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // The throwable is passed both as the error and as the last argument, after the
                // message prefix.
                showError(IntHashMixer.reportAndAppend(requireBaseActivity(), it, null, "Error mark as paid: ", it))
            }
        )
    }
}
