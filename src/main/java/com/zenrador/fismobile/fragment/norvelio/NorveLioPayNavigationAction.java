/*
 * Maps a selected index from the online repayment pay screen to navigation: 0 goes up one level, 1
 * opens the profile graph through navigateUnlessCurrent, and any other index does nothing. The
 * value must be a Number or the cast throws.
 */
package com.zenrador.fismobile.fragment.norvelio;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class NorveLioPayNavigationAction extends k_2 implements l_2 {
   public final NorveLioPayFragment $fragment;

   public NorveLioPayNavigationAction(NorveLioPayFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      NorveLioPayFragment fragment = this.$fragment;
      if (index != 0) {
         if (index == 1) {
            ViewExtensionsKt.navigateUnlessCurrent(fragment, R.id.profile_graph, null, null);
         }
      } else {
         ViewExtensionsKt.navigateUp(fragment);
      }

      return b0_2.a;
   }
}
