/*
 * Matches a transaction when the year of its date, in the default time zone, equals the stored
 * year. A missing date counts as the epoch, so it matches 1970, or 1969 in zones behind UTC.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import filter.ItemFilter;

import uf.j_2;

public final class YearFilter extends ItemFilter {
    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override
    public final boolean accepts(Object obj) {
        Transaction transaction = (Transaction) obj;
        j_2.f(transaction, "item");
        // A new Calendar on each call keeps this check free of shared state.
        Calendar instance = Calendar.getInstance();
        Date date = transaction.getDate();
        if (date == null) {
            date = new Date(0);
        }
        instance.setTime(date);
        int i = instance.get(1);
        return this.year == i;
    }
}
