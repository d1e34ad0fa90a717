package com.zenrador.fismobile.fragment.billpay;

import if_.b0_2;

import filter.SupportDialogPresenter;

import app.state.BillPayLoadingState;

import uf.k_2;

/**
 * Zero-argument callback that marks the bill-pay loading state inactive and then shows the support
 * dialog over the fragment's view. Each step is guarded separately: a
 * missing loading state only skips the flag update, and a missing presenter only skips the dialog,
 * so either can run alone.
 */
public final class BillPayLoadingDismissHandler extends k_2 implements tf.a_2 {
   public final BillPayListFragment fragment;

   public BillPayLoadingDismissHandler(BillPayListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      BillPayListFragment fragment = this.fragment;
      BillPayLoadingState loadingState = BillPayListFragment.getLoadingState(fragment);
      if (loadingState != null) {
         // The flag is cleared before the dialog appears, so the loading state is already inactive
         // while the dialog is on screen.
         loadingState.isActive = false;
      }

      SupportDialogPresenter presenter = fragment.supportDialogPresenter;
      if (presenter != null) {
         presenter.show(fragment.requireView());
      }

      return b0_2.a;
   }
}
