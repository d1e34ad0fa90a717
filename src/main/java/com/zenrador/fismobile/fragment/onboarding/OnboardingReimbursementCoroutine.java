/*
 * Runs when the reimbursement onboarding fragment is created. When the flag is set, it asks the
 * profile TwoFaViewModel to request a two-factor update for the edit-profile reimbursement graph;
 * otherwise it does nothing. h builds a new instance through k and runs p straight away, and p has
 * no suspension point.
 */
package com.zenrador.fismobile.fragment.onboarding;

import com.igoe.fismobile.R;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import mf.d_2;

import of.e_2;
import of.i_2;

import profile.TwoFaViewModel;

import tf.p_2;

@e_2(
   c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1",
   f = "OnboardingReimbursementFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnboardingReimbursementCoroutine extends i_2 implements p_2 {
   public final boolean $shouldNavigate;
   public final OnboardingReimbursementFragment this$0;

   public OnboardingReimbursementCoroutine(boolean shouldNavigate, OnboardingReimbursementFragment fragment, d_2<? super OnboardingReimbursementCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.$shouldNavigate = shouldNavigate;
      this.this$0 = fragment;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      return ((OnboardingReimbursementCoroutine) (Object) this.k((CoroutineScope) scope, (d_2) continuation)).p(b0_2.a);
   }

   @Override
   public final d_2<b0_2> k(Object scope, d_2<?> continuation) {
      // The new instance keeps only the flag and the fragment and does not store the scope,
      // because p never reads it.
      return (d_2<b0_2>) (d_2) (new OnboardingReimbursementCoroutine(this.$shouldNavigate, this.this$0, (d_2) continuation));
   }

   @Override
   public final Object p(Object result) {
      nf.a_2 coroutineSuspended = nf.a_2.COROUTINE_SUSPENDED;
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
