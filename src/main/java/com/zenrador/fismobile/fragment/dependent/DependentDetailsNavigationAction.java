/*
 * Maps a selected index from the dependent details screen to navigation: 0 goes up one level, 1
 * opens the profile graph through navigateUnlessCurrent, and any other value does nothing.
 */
package com.zenrador.fismobile.fragment.dependent;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class DependentDetailsNavigationAction extends k_2 implements l_2 {
   public final DependentDetailsFragment $fragment;

   public DependentDetailsNavigationAction(DependentDetailsFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a Number, or this cast throws ClassCastException.
      int index = ((Number) value).intValue();
      DependentDetailsFragment fragment = this.$fragment;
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
