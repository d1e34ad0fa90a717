package com.zenrador.fismobile.fragment.account;

import androidx.biometric.y_2;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

/**
 * Callback that calls q on the object y_2.a returns for its transfer-investment fragment; the
 * Object overload expects a Number, and the unboxed int is ignored.
 */
public final class TransferInvestmentRetryHandler extends k_2 implements l_2 {
   public final TransferInvestmentFragment fragment;

   public TransferInvestmentRetryHandler(TransferInvestmentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      y_2.a(this.fragment).navigateUp();
   }
}
