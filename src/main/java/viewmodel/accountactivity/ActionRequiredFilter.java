/*
 * Tests an activity item against the view status that ServiceStartDateUtils reports for it,
 * keeping either only ACTION_REQUIRED items or everything else.
 */
package viewmodel.accountactivity;

import app.account.ServiceStartDateUtils;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;

import uf.j_2;

public final class ActionRequiredFilter extends filter.ItemFilter {
    public final boolean actionRequired;

    public ActionRequiredFilter(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    @Override
    public final boolean accepts(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        j_2.f(item, "item");
        // Instances built with true and with false split any list into two disjoint parts, because
        // every item matches exactly one of them.
        return this.actionRequired ? ServiceStartDateUtils.viewStatus(item) == AccountActivityViewStatus.ACTION_REQUIRED : ServiceStartDateUtils.viewStatus(item) != AccountActivityViewStatus.ACTION_REQUIRED;
    }
}
