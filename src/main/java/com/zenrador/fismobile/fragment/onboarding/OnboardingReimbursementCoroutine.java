/*
 * Runs when the reimbursement onboarding fragment is created. When the flag is set, it asks the
 * profile TwoFaViewModel to request a two-factor update for the edit-profile reimbursement graph;
 * otherwise it does nothing. invoke builds a new instance through create and runs invokeSuspend
 * straight away, and invokeSuspend has no suspension point.
 */
package com.zenrador.fismobile.fragment.onboarding;

import com.igoe.fismobile.R;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import of.e_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile.TwoFaViewModel;

import tf.p_2;

@e_2(
   c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1",
   f = "OnboardingReimbursementFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnboardingReimbursementCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
   public final boolean $shouldNavigate;
   public final OnboardingReimbursementFragment this$0;

   public OnboardingReimbursementCoroutine(boolean shouldNavigate, OnboardingReimbursementFragment fragment, Continuation<? super OnboardingReimbursementCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.$shouldNavigate = shouldNavigate;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OnboardingReimbursementCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(b0_2.a);
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object scope, Continuation<?> continuation) {
      // The new instance keeps only the flag and the fragment and does not store the scope,
      // because invokeSuspend never reads it.
      return (Continuation<kotlin.Unit>) (Continuation) (new OnboardingReimbursementCoroutine(this.$shouldNavigate, this.this$0, (Continuation) continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = nf.a_2.COROUTINE_SUSPENDED;
      ba.i_2.h(result);
      // The view model is read from profileViewModel only inside this branch, so a false flag
      // never touches it.
      if (this.$shouldNavigate) {
         int requestCode = OnboardingReimbursementFragment.REQUEST_CODE;
         ((TwoFaViewModel)this.this$0.profileViewModel.getValue()).request2faUpdate(R.id.edit_profile_reimbursement_graph);
      }

      return b0_2.a;
   }
}
