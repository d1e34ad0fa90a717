/*
 * Orders transactions by date. The second argument's date is passed before the first's, which
 * reverses the order a_2.k gives for the pair.
 */
package app.welrovo;

import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.google.gson.internal.a_2;

import java.util.Comparator;

public final class DateComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return a_2.k(
    		  ((Transaction) second).getDate(),
    		  ((Transaction) first).getDate()
      );
   }
}
