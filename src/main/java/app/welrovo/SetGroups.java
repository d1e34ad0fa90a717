/*
 * When invoked, replaces the adapter's filter groups with the given list and returns Unit. The
 * next createItems call then filters through FilterByGroup with these groups.
 */
package app.welrovo;

import filter.FilterGroup;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import tf.a_2;
import runtime.LambdaBase;

public final class SetGroups extends LambdaBase implements a_2<Unit> {
   public final TransactionAdapter owner;
   public final List<FilterGroup> groups;

   public SetGroups(TransactionAdapter owner, ArrayList groups) {
      super(0);
      this.owner = owner;
      this.groups = groups;
   }

   @Override
   public final Unit invoke() {
      owner.groups = groups;
      return Unit.INSTANCE;
   }
}
