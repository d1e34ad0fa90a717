package com.zenrador.fismobile.fragment.billpay;

import com.igoe.fismobile.R;

import if_.b0_2;

import app.clicklistener.BaseFragment;

import uf.k_2;

import app.util2.ViewExtensionsKt;

/**
 * Zero-argument callback that asks the base activity to navigate to the claims portal destination
 * through navigateIfNew, passing no arguments or options; it returns b0_2.a on every call.
 */
public final class BillPayClaimsPortalNavigator extends k_2 implements tf.a_2 {
   public final BillPayListFragment fragment;

   public BillPayClaimsPortalNavigator(BillPayListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      BaseFragment.Companion.navigateIfNew(ViewExtensionsKt.requireBaseActivity(this.fragment), R.id.claims_portal, null, true, null);
      return b0_2.a;
   }
}
