/*
 * Ignores its argument and asks the held fragment's main activity, obtained through
 * requireMainActivity, to reload the accounts.
 */
package com.zenrador.fismobile.fragment.home;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class HomeRefreshAction extends k_2 implements l_2 {
   public final HomeFragment $fragment;

   public HomeRefreshAction(HomeFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.requireMainActivity(this.$fragment).refreshAccounts();
      return b0_2.a;
   }
}
