/*
 * When invoked, replaces the adapter's account list, which onItemBind searches by flex key, and
 * returns Unit. Rows only pick up the new accounts when they are bound again.
 */
package app.welrovo;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

import java.util.List;

import tf.a_2;
import runtime.LambdaBase;

public final class SetAccounts extends LambdaBase implements a_2<Unit> {
   public final TransactionAdapter owner;
   public final List<Account> accounts;

   public SetAccounts(TransactionAdapter owner, List<Account> accounts) {
      super(0);
      this.owner = owner;
      this.accounts = accounts;
   }

   @Override
   public final Unit invoke() {
      owner.accounts = accounts;
      return Unit.INSTANCE;
   }
}
