/*
 * Runs when the sign-in fragment is created. It hides the activity spinner and, when asked to,
 * picks the next step from the login view model's MFA flow. PASSWORD_RECOVERY opens the
 * forgot-password dialog, while the credentials, biometric and reset-questions flows all lead into
 * credentials login. A null or unlisted flow instead goes to y_2.k with the scope and a message.
 * invoke creates a fresh instance through create and runs invokeSuspend on it at once, and
 * invokeSuspend has no suspension point.
 */
package com.zenrador.fismobile.fragment.login;

import androidx.biometric.y_2;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import of.e_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.signin.LoginViewModel;

import tf.p_2;

import app.util2.ViewExtensionsKt;

@e_2(
   c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1",
   f = "SignInFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInMfaFlowCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
   public Object L$0;
   public final boolean $runMfaFlow;
   public final SignInFragment this$0;

   public SignInMfaFlowCoroutine(SignInFragment fragment, boolean runMfaFlow, Continuation<? super SignInMfaFlowCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.this$0 = fragment;
      this.$runMfaFlow = runMfaFlow;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SignInMfaFlowCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(b0_2.a);
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object scope, Continuation<?> continuation) {
      SignInMfaFlowCoroutine coroutine = new SignInMfaFlowCoroutine(this.this$0, this.$runMfaFlow, (Continuation) continuation);
      // invokeSuspend reads the scope back from L$0, so it must be stored here before it runs.
      coroutine.L$0 = scope;
      return (Continuation<kotlin.Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = nf.a_2.COROUTINE_SUSPENDED;
      ba.i_2.h(result);
      CoroutineScope scope = (CoroutineScope) this.L$0;
      SignInFragment fragment = this.this$0;
      // The spinner is hidden before the flag is checked, so it goes away even when no MFA step
      // follows.
      ViewExtensionsKt.requireBaseActivity(fragment).hideSpinner();
      if (this.$runMfaFlow) {
         LoginViewModel.MfaFlowType mfaFlow = fragment.getLoginViewModel().mfaFlowType;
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
