/*
 * Keeps activity items whose service start date falls in a given year; equality and hashing depend
 * on the year alone.
 */
package viewmodel.accountactivity;

import app.account.ServiceStartDateUtils;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;

import uf.j_2;
import util.StringBuilders;

public final class YearFilter extends filter.ItemFilter {
    public final int year;

    public YearFilter(int year) {
        this.year = year;
    }

    @Override // filter.ItemFilter
    public final boolean accepts(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        j_2.f(item, "item");
        // A fresh Calendar on each call shares no state between calls, and field 1, Calendar.YEAR,
        // follows the default time zone, so year 2022 keeps items starting in 2022 there.
        Calendar instance = Calendar.getInstance();
        instance.setTime(ServiceStartDateUtils.serviceStartDateOrEpoch(item));
        return this.year == instance.get(1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearFilter)) {
            return false;
        }
        YearFilter yearFilter = (YearFilter) obj;
        // Two filters for the same year are equal, which agrees with hashCode below.
        return this.year == yearFilter.year;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.year);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("YearFilter(year="), this.year, ")");
    }
}
