/*
 * Maps a selected index on the withdrawal-account opportunity screen to navigation: 1 opens
 * account validation with arguments built from true, and any other index, 0 included, turns off
 * the home_fragment entry of the navigation graph.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.profile2.AccountValidationFragmentArgs;

import app.clicklistener.BaseFragment;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class OpportunityWithdrawalAccountNavigationAction extends k_2 implements l_2 {
   public final OpportunityWithdrawalAccountFragment $fragment;

   public OpportunityWithdrawalAccountNavigationAction(OpportunityWithdrawalAccountFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      OpportunityWithdrawalAccountFragment fragment = this.$fragment;
      if (index == 1) {
         // Navigation goes through the base activity via navigateIfNew, and the arguments are
         // passed as a Bundle built from AccountValidationFragmentArgs.
         BaseFragment.Companion.navigateIfNew(ViewExtensionsKt.requireBaseActivity(fragment), R.id.fragment_account_validation, (new AccountValidationFragmentArgs(true, null, 2)).toBundle(), true, null);
      } else {
         ViewExtensionsKt.popBackStackTo(R.id.home_fragment, fragment, false);
      }

      return b0_2.a;
   }
}
