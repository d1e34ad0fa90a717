/*
 * Coroutine body that, when built with reloadOnStart true, sends the withdrawal-account fragment
 * to its edit-withdrawal screen. create makes a fresh instance that carries the same flag, fragment
 * and continuation, invoke builds that instance and runs invokeSuspend with Unit, and
 * invokeSuspend does the work in one pass without suspending.
 */
package com.zenrador.fismobile.fragment.billpay;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tf.p_2;

@of.e_2(
   c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1",
   f = "WithdrawalAccountFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WithdrawalAccountLoadCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
   public final boolean reloadOnStart;
   public final WithdrawalAccountFragment fragment;

   public WithdrawalAccountLoadCoroutine(boolean reloadOnStart, WithdrawalAccountFragment fragment, kotlin.coroutines.Continuation<? super WithdrawalAccountLoadCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.reloadOnStart = reloadOnStart;
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WithdrawalAccountLoadCoroutine(this.reloadOnStart, this.fragment, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((WithdrawalAccountLoadCoroutine) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(b0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = nf.a_2.COROUTINE_SUSPENDED;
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
