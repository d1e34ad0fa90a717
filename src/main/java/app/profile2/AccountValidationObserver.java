/*
 * Runs when it is invoked with a value, which it ignores. It navigates up from the
 * AccountValidationFragment once, and a second time when the navigation arguments set
 * popInclusive.
 */
package app.profile2;

import com.zenrador.fismobile.fragment.profile.AccountValidationFragment;

import app.util2.ViewExtensionsKt;

public final class AccountValidationObserver extends uf.k_2 implements tf.l_2 {
   public final AccountValidationFragment fragment;

   public AccountValidationObserver(AccountValidationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.navigateUp(this.fragment);
      if (((AccountValidationFragmentArgs)this.fragment.args.getValue()).popInclusive) {
         ViewExtensionsKt.navigateUp(this.fragment);
      }

      return if_.b0_2.a;
   }
}
