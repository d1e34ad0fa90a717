/*
 * Maps a selected index on the view-account opportunity screen to navigation: 1 opens account
 * validation with arguments built from true, and every other index, including 0 and negative
 * values, turns off the home_fragment entry of the navigation graph.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.profile2.AccountValidationFragmentArgs;

import app.clicklistener.BaseFragment;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class OpportunityViewAccountNavigationAction extends k_2 implements l_2 {
   public final OpportunityViewAccountFragment $fragment;

   public OpportunityViewAccountNavigationAction(OpportunityViewAccountFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      OpportunityViewAccountFragment fragment = this.$fragment;
      if (index == 1) {
         // navigateIfNew is called with the base activity rather than the fragment, and the
         // validation arguments are turned into a Bundle first.
         BaseFragment.Companion.navigateIfNew(ViewExtensionsKt.requireBaseActivity(fragment), R.id.fragment_account_validation, (new AccountValidationFragmentArgs(true, null, 2)).toBundle(), true, null);
      } else {
         ViewExtensionsKt.popBackStackTo(R.id.home_fragment, fragment, false);
      }

      return b0_2.a;
   }
}
