/*
 * Tests an activity item's service start date, taken from serviceStartDateOrEpoch, against a date
 * bound, comparing both after conversion with DateFormats.toLocalDate.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Date;

import app.account.ServiceStartDateUtils;
import app.coroutines.DateFormats;
import filter.FilterPredicate;
import org.threeten.bp.LocalDate;
import uf.j_2;

public final class DateBoundFilter implements FilterPredicate {
    public final DateBoundType type;

    public DateBoundFilter(DateBoundType dateBoundType) {
        j_2.f(dateBoundType, "type");
        this.type = dateBoundType;
    }

    @Override // filter.FilterPredicate
    public final boolean test(Object obj, Object obj2) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) obj;
        Date date = (Date) obj2;
        j_2.f(accountActivityItem, "item");
        // FROM (ordinal 0) uses the given date itself as the bound, while TO (ordinal 1) derives
        // its bound through plusDays(1L).
        int ordinal = this.type.ordinal();
        LocalDate bound;
        if (ordinal == 0) {
            bound = DateFormats.toLocalDate(date);
        } else if (ordinal == 1) {
            bound = DateFormats.toLocalDate(date).plusDays(1L);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Date serviceStartDate = ServiceStartDateUtils.serviceStartDateOrEpoch(accountActivityItem);
        // The start date passes FROM when it is on or after the bound, and passes TO only when it
        // is strictly before the derived bound; the throwing branches cannot be reached while
        // DateBoundType has just two values.
        int compareOrdinal = this.type.ordinal();
        if (compareOrdinal == 0) {
            return DateFormats.toLocalDate(serviceStartDate).compareTo(bound) >= 0;
        } else if (compareOrdinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            return DateFormats.toLocalDate(serviceStartDate).compareTo(bound) < 0;
        }
    }
}
