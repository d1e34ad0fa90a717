/*
 * Hides the spinner of the BaseFragment held by the superclass when invoked; if that object is of
 * another type, the cast throws ClassCastException.
 */
package com.zenrador.fismobile.fragment.onboarding;

import app.clicklistener.BaseFragment;

import if_.b0_2;

import uf.i_2;

public final class OnboardingCompleteAction extends i_2 implements tf.a_2 {
   protected OnboardingCompleteAction() {
      super(0, null, BaseFragment.class, "hideSpinner", "hideSpinner()V", 0);
   }

   @Override
   public final Object invoke() {
      ((BaseFragment)this.getBoundReceiver()).hideSpinner();
      return b0_2.a;
   }
}
