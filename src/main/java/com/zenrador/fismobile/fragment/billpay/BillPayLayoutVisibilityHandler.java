package com.zenrador.fismobile.fragment.billpay;

import android.widget.LinearLayout;

import if_.b0_2;

import app.binding.HorizontalMenuBinding2;

import app.state.BillPayLoadingState;

import uf.k_2;

import app.util2.ViewExtensionsKt;

/**
 * Zero-argument callback that marks the bill-pay loading state active and then makes the
 * fragment's menu container visible. Both steps depend on nullable fragment state and are
 * skipped independently.
 */
public final class BillPayLayoutVisibilityHandler extends k_2 implements tf.a_2 {
   public final BillPayListFragment fragment;

   public BillPayLayoutVisibilityHandler(BillPayListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      BillPayListFragment fragment = this.fragment;
      BillPayLoadingState loadingState = BillPayListFragment.getLoadingState(fragment);
      if (loadingState != null) {
         loadingState.isActive = true;
      }

      HorizontalMenuBinding2 binding = fragment.binding;
      LinearLayout menuContainer;
      // When the binding is null there is no container to show, so the visibility step is skipped
      // while the state change above still applies.
      if (binding != null) {
         menuContainer = binding.menuContainer;
      } else {
         menuContainer = null;
      }

      if (menuContainer != null) {
         ViewExtensionsKt.setVisibleOrGone(menuContainer, true);
      }

      return b0_2.a;
   }
}
