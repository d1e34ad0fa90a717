/*
 * Turns a year into a filter option whose label is the year's decimal text and whose test is a
 * YearFilter, so 2021 gives the label "2021"; instance is a shared, stateless copy.
 */
package viewmodel.accountactivity;

import filter.FilterOption;
import tf.l_2;
import uf.k_2;

public final class YearOptionFactory extends k_2 implements l_2 {
    public static final YearOptionFactory instance = new YearOptionFactory();

    public YearOptionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return new FilterOption<>(String.valueOf(intValue), new YearFilter(intValue));
    }
}
