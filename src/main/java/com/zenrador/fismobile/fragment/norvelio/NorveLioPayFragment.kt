/*
 * The online repayment pay screen: the balance due and the bank account it is paid from, loaded
 * with the pay form data into the view model shared with the activity. The pay button
 * (FragmentClickListener 7) submits the amount through submitPayment: without a bank account the
 * user is offered the profile, where one is added (NorveLioPayNavigationAction); otherwise the
 * callback moves on to the preview, which sends the repayment.
 */
package com.zenrador.fismobile.fragment.norvelio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutines.CurrencyFormats
import app.repayment.NorveLioPayArgs
import app.repayment.PaymentResultCallback
import app.ui.click.FragmentClickListener
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import da.showTwoButtonsDialog
import kotlinx.coroutines.sync.e_2
import norvelio.NorveLioViewModel
import norvelio.loadBalanceAlert
import norvelio.loadPayFormData

class NorveLioPayFragment : Fragment() {

    // View model shared with the hosting activity
    val viewModel: NorveLioViewModel by lazy {
        e_2.l(this, NorveLioViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The screen's arguments; a missing bundle reads as no item and an unset flag.
     */
    val args: NorveLioPayArgs by lazy { NorveLioPayArgs.fromBundle(arguments ?: Bundle()) }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.balance_text)?.text = CurrencyFormats.currency.format(viewModel.balanceDue)
        view.findViewById<View>(R.id.pay_button)?.setOnClickListener(FragmentClickListener(this, 7))
        view.findViewById<View>(R.id.repayment_pay_amount_button)?.setOnClickListener { payAmountEntered() }
        view.findViewById<View>(R.id.repayment_pay_transactions_button)?.setOnClickListener { payTransactionsSelected() }

        viewModel.payFormModel.observe(
            viewLifecycleOwner,
            onChanged = { form: NorveLioViewModel.RepaymentPayFormModel ->
                this.view?.findViewById<TextView>(R.id.balance_text)?.text = CurrencyFormats.currency.format(viewModel.balanceDue)
                this.view?.findViewById<TextView>(R.id.bank_account_text)?.text =
                    form.bankAccount?.let { listOfNotNull(it.bankAccountName, it.bankAccountNumber).joinToString(" ") }
                showTransactions(form.accountActivity)
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { Log.e(NorveLioPayFragment::class.java.canonicalName, "Error loading the pay form: $it") }
        )
        viewModel.payFormModel.loadInScopeWithUser(y_2.g(viewModel)) { info, scope ->
            // From the activity list's Pay now the balance due is read here (the repayment overview
            // reads it otherwise), and the item picked there starts ticked.
            args.accountActivityItem?.let { viewModel.loadBalanceAlert(info); viewModel.payAmount = NorveLioViewModel.PayAmount(viewModel.balanceDue) }
            scope.loadPayFormData(viewModel, info).also { form ->
                form.accountActivity.filter { it == args.accountActivityItem }.forEach { viewModel.payAmount.selection.setSelected(it, true) }
            }
        }
    }

    /** The balance-due transactions, each with a box that selects it for paying by transactions. */
    private fun showTransactions(items: List<AccountActivityItem>) {
        val container = view?.findViewById<LinearLayout>(R.id.repayment_transactions) ?: return
        container.removeAllViews()
        val selection = viewModel.payAmount.selection
        for (item in items.filter { it.amounts.balanceDue > 0 }) {
            container.addView(CheckBox(requireContext()).apply {
                text = "${item.providerName.orEmpty()} ${CurrencyFormats.currency.format(item.amounts.balanceDue)}"
                isChecked = item in selection.selectedItems
                setOnCheckedChangeListener { _, checked -> selection.setSelected(item, checked) }
            })
        }
    }

    /** Pays the amount typed in (by amount); one above the balance due is refused with a message. */
    private fun payAmountEntered() {
        val payAmount = viewModel.payAmount
        payAmount.mode = NorveLioViewModel.AmountMode.PART
        payAmount.partAmounts.field.set(view?.findViewById<EditText>(R.id.repayment_amount_input)?.text.toString().toDoubleOrNull())
        view?.findViewById<TextView>(R.id.repayment_amount_error)?.apply {
            text = UiHelpers.getLanguageStringValue("repayment_amount_above_balance").format(CurrencyFormats.currency.format(payAmount.fullAmount))
            visibility = if (payAmount.partAmounts.isValid()) View.GONE else View.VISIBLE
        }
        submitPayment(payAmount.mode, payAmount.computeAmount(), PaymentResultCallback(this))
    }

    /** Pays the whole balance due of the selected transactions (by transactions). */
    private fun payTransactionsSelected() {
        val payAmount = viewModel.payAmount
        payAmount.mode = NorveLioViewModel.AmountMode.TRANSACTION
        payAmount.selection.items = payAmount.selection.selectedItems.toList()
        submitPayment(payAmount.mode, payAmount.computeAmount(), PaymentResultCallback(this))
    }

    /**
     * Pays [amount] in [mode] from the bank account of the pay form: a part amount must be valid
     * and the amount above zero; with no bank account the user may go to the profile to add one.
     * When all is in order the amount is kept in the pay amount and [onReady] gets it.
     */
    fun submitPayment(mode: NorveLioViewModel.AmountMode, amount: Double, onReady: PaymentResultCallback) {
        val payAmount = viewModel.payAmount
        if (mode == NorveLioViewModel.AmountMode.PART && !payAmount.partAmounts.isValid()) {
            payAmount.partAmounts.markDirty()
            return
        }
        if (amount <= 0.0) return
        if (payAmount.bankAccount == null) {
            showTwoButtonsDialog(
                UiHelpers.getLanguageStringValue("repayment_no_bank_account"),
                null,
                arrayOf(UiHelpers.getLanguageStringValue("cancel"), UiHelpers.getLanguageStringValue("repayment_go_to_profile")),
                true,
                NorveLioPayNavigationAction(this)
            )
            return
        }
        payAmount.amount = amount
        onReady(amount)
    }
}
