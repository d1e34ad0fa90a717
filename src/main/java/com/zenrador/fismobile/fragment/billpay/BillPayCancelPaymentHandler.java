package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

/**
 * Dialog callback that cancels one specific recurring payment, the one passed at construction,
 * when the confirming choice arrives. Because the payment is captured up front, a later change of
 * selection in the list does not change which payment is cancelled.
 */
public final class BillPayCancelPaymentHandler extends k_2 implements l_2 {
   public final BillPayListFragment fragment;
   public final FutureRecurringPayment recurringPayment;

   public BillPayCancelPaymentHandler(BillPayListFragment fragment, FutureRecurringPayment payment) {
      super(1);
      this.fragment = fragment;
      this.recurringPayment = payment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      // 1 is the confirming choice of the dialog
      if (which == 1) {
         int defaultPosition = BillPayListFragment.DEFAULT_POSITION;
         this.fragment.getViewModel().cancelPayment(this.recurringPayment);
      }

   }
}
