/*
 * Shows one investment account and lets the user submit a transfer from it. onCreateView copies
 * the navigation arguments into the view model and then inflates the binding over it.
 * onViewCreated wires the save button and watches two streams: a non-empty pending-transfer result
 * shows a success dialog and resets the amount, and each account-list update swaps in the matching
 * account. The binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import app.clicklistener.ClickHandler
import bindings.AccountDetailBinding
import app.util2.requireBaseActivity
import app.dialog.MessageDialog
import app.devenir.viewmodel.DevenirSSOViewModel as TransferInvestmentViewModel
import app.util.UiHelpers
import app.coroutines.CurrencyFormats
import app.devenir.viewmodel.pendingTransfersContinuation
import app.devenir.viewmodel.submitTransferCoroutine
import androidx.lifecycle.viewModelScope
import accounts.TransferInvestmentFragmentArgs
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferInvestmentFragment : Fragment() {
    /**
     * Null outside the view's lifetime, so every use goes through a safe call.
     */
    var binding: AccountDetailBinding? = null

    private val viewModel: TransferInvestmentViewModel by viewModel()

    private val args by navArgs<TransferInvestmentFragmentArgs>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflating so the first binding pass already sees the selected account and
        // minimum.
        viewModel.account = args.accounts
        // Left null when the navigation argument carries no pending amount.
        viewModel.minAmount = args.pendingTrans?.toDouble()
        return AccountDetailBinding.inflate(inflater, container, false).also {
            it.accountTypeItem = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView(){
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The save button's handling lives in ClickHandler, built with code 9 and this fragment.
        binding?.saveButton?.setOnClickListener(ClickHandler(9, this@TransferInvestmentFragment))

        // An empty or null result changes nothing on screen; the extra callbacks show and hide the
        // activity spinner and report a failure by its error description.
        viewModel.pendingTransferList.observe(viewLifecycleOwner, { accounts ->
            if (!accounts.isNullOrEmpty()) {
                // One button, labelled with the localized "ok" string, answered by
                // TransferInvestmentRetryHandler.
                requireBaseActivity().showDialog(MessageDialog.newInstance(getString(R.string.transfer_sucessful), null, arrayOf(UiHelpers.getLanguageStringValue("ok")), listener=TransferInvestmentRetryHandler(this@TransferInvestmentFragment)), true)
                // Clears the entered amount once a transfer has succeeded.
                binding?.amountField?.setText("0")
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { exception -> requireBaseActivity().showErrorDialog(null, exception?.errorResponse?.description ?: getString(R.string.unknown_error_message)) })

        // Picks, from each refreshed list, the account whose flexKey matches the navigated one,
        // then puts it on both the binding and the view model.
        viewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            this@TransferInvestmentFragment.binding?.account = accounts!!.firstOrNull { account -> account.flexKey == args.accounts?.flexKey!! }!!
            viewModel.account = accounts!!.firstOrNull { account -> account.flexKey == args.accounts?.flexKey!! }!!
            // Re-evaluates every binding expression, since replacing viewModel.account does not
            // notify the layout by itself.
            binding?.notifyChange()
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { exception -> requireBaseActivity().showApiError(exception, null) })

    }

    /**
     * The save button (ClickHandler branch 9): the typed amount is checked against the account's
     * minimum transfer and the total available to invest; an amount outside them is refused with
     * a message, and one within them is sent to the server, whose pending transfers then feed
     * pendingTransferList above.
     */
    fun submitTransfer() {
        val amount = binding?.amountField?.text?.toString()?.trim().orEmpty()
        if (amount.toDoubleOrNull() == null) {
            viewModel.amountField.set("")
        } else {
            viewModel.amountField.set(amount)
        }
        if (!viewModel.canSubmit.get()) {
            val summary = viewModel.account?.hsaSummary
            val message = if (viewModel.amountTooLow.get() == false) {
                UiHelpers.getLanguageStringValue("transfer_amount_too_high").format(CurrencyFormats.formatCurrency(summary?.totalAvailabletoInvest ?: 0.0))
            } else {
                UiHelpers.getLanguageStringValue("transfer_amount_too_low").format(CurrencyFormats.formatCurrency(summary?.minAutoTransferAmount ?: 0.0))
            }
            requireBaseActivity().showErrorMessage(message)
            return
        }
        val accountId = viewModel.account?.flexAccountId ?: return
        viewModel.pendingTransferList.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
            viewModel.submitTransferCoroutine(accountId, amount, userInfo)
            viewModel.pendingTransfersContinuation(userInfo, accountId)
        }
    }
}
