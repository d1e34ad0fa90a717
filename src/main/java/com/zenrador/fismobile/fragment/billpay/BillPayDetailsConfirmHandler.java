/*
 * Dialog callback that cancels the payment currently selected in the bill-pay list view model when
 * the confirming choice arrives. Any other index does nothing, and the payment is read from the
 * view model at call time, not captured when the callback is built.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import payments.tasks.BillPayListViewModel;

public final class BillPayDetailsConfirmHandler extends k_2 implements l_2 {
   public final BillPayListDetailsFragment fragment;

   public BillPayDetailsConfirmHandler(BillPayListDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      // 1 is the confirming choice of the dialog
      if (which == 1) {
         int defaultPosition = BillPayListDetailsFragment.DEFAULT_POSITION;
         BillPayListViewModel viewModel = this.fragment.getViewModel();
         // selectedPayment may be null if nothing is selected by the time the dialog answers; then
         // no cancel request is made.
         FutureRecurringPayment payment = viewModel.getSelectedPayment();
         if (payment != null) {
            viewModel.cancelPayment(payment);
         }
      }

   }
}
