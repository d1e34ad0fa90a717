/*
 * Callback that navigates up from its add-beneficiary fragment; the Object overload casts its
 * argument to Number, so any other type throws, and the resulting int is never used.
 */
package com.zenrador.fismobile.fragment.account;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class AddBeneficiaryBackHandler extends k_2 implements l_2 {
   public final AddBeneficiaryFragment fragment;

   public AddBeneficiaryBackHandler(AddBeneficiaryFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      ViewExtensionsKt.navigateUp(this.fragment);
   }
}
