/*
 * Passes every invocation to the login activity's onBackPressed, so this action acts like the
 * system back button for the forgot-username fragment; the passed value is ignored.
 */
package com.zenrador.fismobile.fragment.login;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class ForgotUsernameBackAction extends k_2 implements l_2 {
   public final ForgotUsernameFragment $fragment;

   public ForgotUsernameBackAction(ForgotUsernameFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.requireLoginActivity(this.$fragment).onBackPressed();
      return b0_2.a;
   }
}
