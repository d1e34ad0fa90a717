/*
 * Tests an activity item's total amount against a numeric bound, using DateBoundType to give the
 * direction.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import filter.FilterPredicate;
import uf.j_2;

public final class ClaimAmountBoundFilter implements FilterPredicate {
    public final DateBoundType type;

    public ClaimAmountBoundFilter(DateBoundType dateBoundType) {
        j_2.f(dateBoundType, "type");
        this.type = dateBoundType;
    }

    @Override // filter.FilterPredicate
    public final boolean test(Object obj, Object obj2) {
        AccountActivityItem item = (AccountActivityItem) obj;
        double doubleValue = ((Number) obj2).doubleValue();
        j_2.f(item, "item");
        // FROM (ordinal 0) keeps totals at or above the bound and TO (ordinal 1) keeps totals at
        // or below it; both ends are inclusive, so a total of 50 passes both FROM 50 and TO 50.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            return item.getAmounts().getTotal() >= doubleValue;
        } else if (ordinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            return item.getAmounts().getTotal() <= doubleValue;
        }
    }
}
