/*
 * Runs when the sign-in fragment is created. It hides the activity spinner and, when asked to,
 * picks the next step from the login view model's MFA flow. PASSWORD_RECOVERY opens the
 * forgot-password dialog, while the credentials, biometric and reset-questions flows all lead into
 * credentials login. A null or unlisted flow instead goes to y_2.k with the scope and a message. h
 * creates a fresh instance through k and runs p on it at once, and p has no suspension point.
 */
package com.zenrador.fismobile.fragment.login;

import androidx.biometric.y_2;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import mf.d_2;

import of.e_2;
import of.i_2;

import app.signin.LoginViewModel;

import tf.p_2;

import app.util2.ViewExtensionsKt;

@e_2(
   c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1",
   f = "SignInFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInMfaFlowCoroutine extends i_2 implements p_2 {
   public Object L$0;
   public final boolean $runMfaFlow;
   public final SignInFragment this$0;

   public SignInMfaFlowCoroutine(SignInFragment fragment, boolean runMfaFlow, d_2<? super SignInMfaFlowCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.this$0 = fragment;
      this.$runMfaFlow = runMfaFlow;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      return ((SignInMfaFlowCoroutine) (Object) this.k((CoroutineScope) scope, (d_2) continuation)).p(b0_2.a);
   }

   @Override
   public final d_2<b0_2> k(Object scope, d_2<?> continuation) {
      SignInMfaFlowCoroutine coroutine = new SignInMfaFlowCoroutine(this.this$0, this.$runMfaFlow, (d_2) continuation);
      // p reads the scope back from L$0, so it must be stored here before p runs.
      coroutine.L$0 = scope;
      return (d_2<b0_2>) (d_2) coroutine;
   }

   @Override
   public final Object p(Object result) {
      nf.a_2 coroutineSuspended = nf.a_2.COROUTINE_SUSPENDED;
      ba.i_2.h(result);
      CoroutineScope scope = (CoroutineScope) this.L$0;
      SignInFragment fragment = this.this$0;
      // The spinner is hidden before the flag is checked, so it goes away even when no MFA step
      // follows.
      ViewExtensionsKt.requireBaseActivity(fragment).hideSpinner();
      if (this.$runMfaFlow) {
         int defaultIndex = SignInFragment.defaultIndex;
         LoginViewModel.MfaFlow mfaFlow = fragment.getLoginViewModel().mfaFlow;
         if (mfaFlow == null) {
            y_2.k(scope, "Unknown MFA flow");
         } else {
            switch (mfaFlow) {
               case PASSWORD_RECOVERY:
                  fragment.showForgotPasswordDialog();
                  break;
               case CREDENTIALS_LOGIN:
               case BIOMETRIC_LOGIN:
               case RESET_QUESTIONS_RESET_PASSWORD:
                  fragment.startCredentialsLogin();
                  break;
               default:
                  y_2.k(scope, "Unknown MFA flow");
            }
         }
      }

      return b0_2.a;
   }
}
