package com.zenrador.fismobile.fragment.accountactivity;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

/**
 * Callback that forwards to the base activity's onBackPressed for its mark-as-paid fragment; the
 * Object overload requires a Number argument, and the int value has no effect.
 */
public final class MarkAsPaidBackHandler extends k_2 implements l_2 {
   public final MarkAsPaidFragment fragment;

   public MarkAsPaidBackHandler(MarkAsPaidFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      ViewExtensionsKt.requireBaseActivity(this.fragment).onBackPressed();
   }
}
