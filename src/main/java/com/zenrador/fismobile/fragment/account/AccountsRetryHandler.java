/*
 * Callback that logs the user out through the fragment's base activity on every call; the Integer
 * overload unboxes its value and hands it to the int overload, which ignores it.
 */
package com.zenrador.fismobile.fragment.account;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class AccountsRetryHandler extends k_2 implements l_2<Integer, kotlin.Unit> {
   public final AccountsFragment fragment;

   public AccountsRetryHandler(AccountsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Integer value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      ViewExtensionsKt.requireBaseActivity(this.fragment).logout();
   }
}
