/*
 * When invoked, sets the adapter's search text and returns Unit. The next createItems call then
 * uses it in FilterByQuery, and an empty text turns text filtering off.
 */
package app.welrovo;

import kotlin.Unit;

import tf.a_2;
import runtime.LambdaBase;

public final class SetQuery extends LambdaBase implements a_2<Unit> {
   public final TransactionAdapter owner;
   public final String text;

   public SetQuery(TransactionAdapter owner, String text) {
      super(0);
      this.owner = owner;
      this.text = text;
   }

   @Override
   public final Unit invoke() {
      owner.query = text;
      return Unit.INSTANCE;
   }
}
