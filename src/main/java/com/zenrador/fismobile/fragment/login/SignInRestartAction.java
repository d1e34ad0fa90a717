/*
 * Turns off the sign_in_fragment navigation graph entry for the held sign-in fragment each time it
 * is invoked; the argument has no effect on what happens.
 */
package com.zenrador.fismobile.fragment.login;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class SignInRestartAction extends k_2 implements l_2 {
   public final SignInFragment $fragment;

   public SignInRestartAction(SignInFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.popBackStackTo(R.id.sign_in_fragment, this.$fragment, false);
      return b0_2.a;
   }
}
