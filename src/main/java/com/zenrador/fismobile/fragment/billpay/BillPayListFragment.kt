/*
 * The participant's scheduled (recurring) bill-pay payments: one row per payment with its payee,
 * amount and next run date. A row opens its details (BillPayListDetailsFragment); a long press
 * asks to cancel it (BillPayCancelPaymentHandler). Once the payments are loaded the menu above the
 * list is shown (BillPayLayoutVisibilityHandler); its pay-claim item opens the claims portal
 * (BillPayClaimsPortalNavigator), its withdrawal account item the account payments come from.
 */
package com.zenrador.fismobile.fragment.billpay

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalMenuBinding2
import app.coroutines.CurrencyFormats
import app.coroutines.DateFormats
import app.util.UiHelpers
import filter.SupportDialogPresenter
import app.state.BillPayLoadingState
import app.ui.menu2.MenuItem
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import payments.tasks.BillPayListViewModel
import payments.tasks.PaymentsLoad

class BillPayListFragment : Fragment() {

    @JvmField
    var binding: HorizontalMenuBinding2? = null

    // Shared with the details screen, which shows the selected payment.
    val viewModel: BillPayListViewModel by sharedViewModel()

    // Active while the payments are shown with their menu.
    private var loadingState: BillPayLoadingState? = null

    // The filter dialog over the list. Scheduled payments offer no filters, so none is set and
    // BillPayLoadingDismissHandler only clears the loading state.
    @JvmField
    var supportDialogPresenter: SupportDialogPresenter? = null

    private val adapter = PaymentsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: HorizontalMenuBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_list, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        loadingState = BillPayLoadingState()
        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
        binding.menuList.adapter = adapter
        binding.menuView.setItems(false, listOf(
            MenuItem(R.string.account_activity_menu_pay_claim, R.drawable.ic_account_activity_pay_claim, R.id.claims_portal),
            MenuItem(R.string.bill_pay_withdrawal_account, R.drawable.ic_account_activity_scheduled_payments, R.id.bill_pay_withdrawal_account)
        ))
        binding.menuView.setOnItemSelectedListener {
            binding.menuView.clearSelection()
            // The withdrawal account item opens the account that payments are withdrawn from.
            if (it.tag == R.id.bill_pay_withdrawal_account) {
                navigateUnlessCurrent(R.id.bill_pay_withdrawal_account)
            } else {
                BillPayClaimsPortalNavigator(this).invoke()
            }
        }

        viewModel.paymentsState.observe(viewLifecycleOwner,
            onChanged = { payments ->
                adapter.payments = payments
                adapter.notifyDataSetChanged()
                BillPayLayoutVisibilityHandler(this).invoke()
            },
            onLoadingStarted = { requireBaseActivity().showSpinner() },
            onLoadingFinished = { requireBaseActivity().hideSpinner() },
            onError = {
                requireBaseActivity().showApiError(it)
                BillPayLoadingDismissHandler(this).invoke()
            })
        // A cancelled payment leaves the list, so the list is loaded again.
        viewModel.actionState.observe(viewLifecycleOwner, onChanged = { loadPayments() },
            onError = { requireBaseActivity().showApiError(it) })
        loadPayments()
    }

    private fun loadPayments() {
        viewModel.paymentsState.loadInScopeWithUser(viewModel.viewModelScope, PaymentsLoad(viewModel))
    }

    private fun openDetails(payment: FutureRecurringPayment) {
        viewModel.selectedPayment = payment
        navigateUnlessCurrent(R.id.bill_pay_details)
    }

    private fun confirmCancel(payment: FutureRecurringPayment) {
        val handler = BillPayCancelPaymentHandler(this, payment)
        AlertDialog.Builder(requireContext())
            .setMessage(UiHelpers.getLanguageStringValue("bill_pay_cancel_payment_confirmation"))
            .setNegativeButton(UiHelpers.getLanguageStringValue("No")) { _, _ -> handler.invoke(0) }
            .setPositiveButton(UiHelpers.getLanguageStringValue("Yes")) { _, _ -> handler.invoke(1) }
            .show()
    }

    private inner class PaymentsAdapter : RecyclerView.Adapter<PaymentsAdapter.Holder>() {
        var payments: List<FutureRecurringPayment> = emptyList()

        inner class Holder(val title: TextView, val details: TextView, root: View) : RecyclerView.ViewHolder(root)

        override fun getItemCount() = payments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return Holder(root.findViewById(android.R.id.text1), root.findViewById(android.R.id.text2), root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val payment = payments[position]
            holder.title.text = payment.payee.orEmpty()
            holder.details.text = listOfNotNull(
                payment.txnAmt?.let { CurrencyFormats.formatCurrency(it) },
                payment.nextRunDate?.let {
                    DateFormats.formatter.format(DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate())
                }
            ).joinToString("  ")
            holder.itemView.setOnClickListener { openDetails(payment) }
            holder.itemView.setOnLongClickListener {
                confirmCancel(payment)
                true
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun getLoadingState(fragment: BillPayListFragment): BillPayLoadingState? = fragment.loadingState
    }
}
