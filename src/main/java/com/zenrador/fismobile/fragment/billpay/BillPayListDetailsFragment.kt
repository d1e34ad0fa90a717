/*
 * One scheduled bill-pay payment, the one selected in the list (BillPayListViewModel
 * .selectedPayment): payee, amount, next run date and how many payments are left. Cancel asks for
 * confirmation and cancels it (BillPayDetailsConfirmHandler); the screen then goes back to the list.
 */
package com.zenrador.fismobile.fragment.billpay

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentBillPayItemDetailsBinding
import app.coroutines.CurrencyFormats
import app.coroutines.DateFormats
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import payments.tasks.BillPayListViewModel

/**
 * Runs when the view exists and fills the layout from the payment selected in the list, or
 * navigates up at once if nothing is selected. The cancel button works only when the payment has a
 * schedule key. Its dialog sends 0 for No and 1 for Yes to the confirm handler. The actionState
 * observer shows the base activity's spinner and API errors while a cancel is in flight, and any
 * completed action returns to the list.
 */
class BillPayListDetailsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; outside that window it is null, so the
     * fragment never holds a destroyed view.
     */
    private var binding: FragmentBillPayItemDetailsBinding? = null

    /**
     * Activity-scoped through Koin, so this is the same instance the list wrote selectedPayment
     * into before navigating here.
     */
    val viewModel: BillPayListViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBillPayItemDetailsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_item_details, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view binding there is nothing to fill, so no observers are registered either.
        val binding = binding ?: return
        val payment = viewModel.selectedPayment
        if (payment == null) {
            findNavController().navigateUp()
            return
        }
        binding.payeeText.text = payment.payee.orEmpty()
        binding.amountText.text = CurrencyFormats.formatCurrency(payment.txnAmt)
        // listOfNotNull drops whichever part is missing. A date plus 3 remaining gives two lines,
        // a date alone gives one line, and neither gives empty text. The date is shifted to the
        // device's zone before only its calendar day is kept.
        binding.scheduleText.text = listOfNotNull(
            payment.nextRunDate?.let {
                UiHelpers.getLanguageStringValue("bill_pay_next_payment").format(
                    DateFormats.formatter.format(DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate()))
            },
            payment.remainingNumRecurrences?.let { UiHelpers.getLanguageStringValue("bill_pay_payments_left").format(it) }
        ).joinToString("\n")
        // Without a schedule key there is nothing to cancel, so the button stays disabled.
        binding.cancelButton.isEnabled = payment.taskScheduleKey != null
        binding.cancelButton.setOnClickListener {
            // A new handler is made on every click; the dialog buttons tell it the answer as 0
            // (No) or 1 (Yes).
            val handler = BillPayDetailsConfirmHandler(this)
            AlertDialog.Builder(requireContext())
                .setMessage(UiHelpers.getLanguageStringValue("bill_pay_cancel_payment_confirmation"))
                .setNegativeButton(UiHelpers.getLanguageStringValue("No")) { _, _ -> handler.invoke(0) }
                .setPositiveButton(UiHelpers.getLanguageStringValue("Yes")) { _, _ -> handler.invoke(1) }
                .show()
        }
        // Observing with viewLifecycleOwner stops the callbacks once this view is destroyed, so
        // navigateUp never runs against a dead view.
        viewModel.actionState.observe(viewLifecycleOwner,
            onChanged = { findNavController().navigateUp() },
            onLoadingStarted = { requireBaseActivity().showSpinner() },
            onLoadingFinished = { requireBaseActivity().hideSpinner() },
            onError = { requireBaseActivity().showApiError(it) })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
