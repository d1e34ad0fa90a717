/*
 * Maps a year to a FilterOption whose label is the year as text and whose filter is a YearFilter
 * for it; for example 2021 gives the label "2021" and matches transactions dated in 2021.
 */
package app.transaction.viewmodel;

import filter.FilterOption;

import tf.l_2;

import uf.k_2;

public final class TransactionCountMapper extends k_2 implements l_2 {

    public static final TransactionCountMapper INSTANCE = new TransactionCountMapper();

    public TransactionCountMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int year = ((Number) obj).intValue();
        return new FilterOption<>(String.valueOf(year), new YearFilter(year));
    }
}
