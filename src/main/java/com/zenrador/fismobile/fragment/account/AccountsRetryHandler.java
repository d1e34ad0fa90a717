/*
 * Callback that logs the user out through the fragment's base activity on every call; the Object
 * overload unboxes a Number and hands it to the int overload, which ignores it.
 */
package com.zenrador.fismobile.fragment.account;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class AccountsRetryHandler extends k_2 implements l_2 {
   public final AccountsFragment fragment;

   public AccountsRetryHandler(AccountsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      ViewExtensionsKt.requireBaseActivity(this.fragment).logout();
   }
}
