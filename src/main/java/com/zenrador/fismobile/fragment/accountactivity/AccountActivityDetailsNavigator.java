package com.zenrador.fismobile.fragment.accountactivity;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

/**
 * Callback that clears the ineligible-dialog flag and then asks for navigation to the account
 * activity graph, skipping it when that destination is already current; the received index is
 * ignored.
 */
public final class AccountActivityDetailsNavigator extends k_2 implements l_2 {
   public final AccountActivityDetailsFragment fragment;

   public AccountActivityDetailsNavigator(AccountActivityDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke(((Number) value).intValue());
      return b0_2.a;
   }

   public final void invoke(int which) {
      // The flag is static, so clearing it affects every AccountActivityDetailsFragment instance,
      // not only this one.
      AccountActivityDetailsFragment.showIneligibleDialog = false;
      ViewExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.account_activity_graph, null, null);
   }
}
