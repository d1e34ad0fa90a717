/*
 * Maps a transaction to the year of its date, read through a Calendar that is passed in and shared
 * across calls.
 */
package app.transaction.viewmodel;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import java.util.Calendar;
import java.util.Date;

import tf.l_2;

import uf.j_2;
import uf.k_2;

public final class TransactionYearMapper extends k_2 implements l_2 {
    public final Calendar calendar;

    public TransactionYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        j_2.f(transaction, "it");
        Date date = transaction.getDate();
        // A missing date falls back to the epoch, which gives 1970, or 1969 in zones behind UTC.
        if (date == null) {
            date = new Date(0);
        }
        Calendar calendar = this.calendar;
        // setTime overwrites the shared Calendar, so overlapping calls from several threads can
        // mix their results.
        calendar.setTime(date);
        return calendar.get(1);
    }
}
