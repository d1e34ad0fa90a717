/*
 * When invoked, sets the adapter's search text and returns Unit. The next createItems call then
 * uses it in FilterByQuery, and an empty text turns text filtering off.
 */
package app.welrovo;

import kotlin.Unit;

import functions.Callback;
import runtime.LambdaBase;

public final class SetQuery extends LambdaBase implements Callback {
   public final TransactionAdapter owner;
   public final String text;

   public SetQuery(TransactionAdapter owner, String text) {
      super(0);
      this.owner = owner;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      owner.query = text;
      return Unit.INSTANCE;
   }
}
