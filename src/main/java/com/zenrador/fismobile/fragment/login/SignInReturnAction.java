/*
 * Turns off the sign_in_fragment entry of the navigation graph for the held sign-in fragment
 * whenever invoked, passing false to popBackStackTo; the value passed in is ignored.
 */
package com.zenrador.fismobile.fragment.login;

import com.igoe.fismobile.R;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class SignInReturnAction extends k_2 implements l_2 {
   public final SignInFragment $fragment;

   public SignInReturnAction(SignInFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.popBackStackTo(R.id.sign_in_fragment, this.$fragment, false);
      return b0_2.a;
   }
}
