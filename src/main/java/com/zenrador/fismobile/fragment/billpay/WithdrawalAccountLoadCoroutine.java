/*
 * Coroutine body that, when built with reloadOnStart true, sends the withdrawal-account fragment
 * to its edit-withdrawal screen. k makes a fresh instance that carries the same flag, fragment and
 * continuation, h builds that instance and runs p with b0_2.a, and p does the work in one pass
 * without suspending.
 */
package com.zenrador.fismobile.fragment.billpay;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import of.i_2;

import tf.p_2;

@of.e_2(
   c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1",
   f = "WithdrawalAccountFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WithdrawalAccountLoadCoroutine extends i_2 implements p_2 {
   public final boolean reloadOnStart;
   public final WithdrawalAccountFragment fragment;

   public WithdrawalAccountLoadCoroutine(boolean reloadOnStart, WithdrawalAccountFragment fragment, mf.d_2<? super WithdrawalAccountLoadCoroutine> continuation) {
      this.reloadOnStart = reloadOnStart;
      this.fragment = fragment;
      super(2, (mf.d_2) continuation);
   }

   @Override
   public final mf.d_2<b0_2> k(Object value, mf.d_2<?> continuation) {
      return (mf.d_2<b0_2>) (mf.d_2) new WithdrawalAccountLoadCoroutine(this.reloadOnStart, this.fragment, (mf.d_2) continuation);
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      return ((WithdrawalAccountLoadCoroutine) (Object) this.k((CoroutineScope) scope, (mf.d_2) continuation)).p(b0_2.a);
   }

   @Override
   public final Object p(Object result) {
      nf.a_2 suspended = nf.a_2.COROUTINE_SUSPENDED;
      // The incoming result is passed to ba.i_2.h before any work, so navigation happens only
      // after that call returns.
      ba.i_2.h(result);
      // With the flag false the body does nothing and just completes, so a false flag never
      // navigates.
      if (this.reloadOnStart) {
         WithdrawalAccountFragment fragment = this.fragment;
         int defaultPosition = WithdrawalAccountFragment.DEFAULT_POSITION;
         fragment.navigateToEditWithdrawal();
      }

      // The same value is returned on both branches, so callers cannot tell whether navigation
      // took place.
      return b0_2.a;
   }
}
