/*
 * Maps an activity item to the year of its service start date, or to null when it has none,
 * reading that year through one shared Calendar.
 */
package viewmodel.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Calendar;
import java.util.Date;

import tf.l_2;
import uf.j_2;
import uf.k_2;

public final class ServiceYearMapper extends k_2 implements l_2 {
    public final Calendar calendar;

    public ServiceYearMapper(Calendar calendar) {
        super(1);
        this.calendar = calendar;
    }

    @Override // tf.l_2
    public final Object invoke(Object obj) {
        AccountActivityItem item = (AccountActivityItem) obj;
        j_2.f(item, "it");
        Integer num = null;
        if (item.getServiceStartDate() != null) {
            Date serviceStartDate = item.getServiceStartDate();
            // The same calendar is reset on every call, so one mapper must not serve several
            // threads at once; field 1 is Calendar.YEAR in that calendar's time zone.
            Calendar calendar = this.calendar;
            calendar.setTime(serviceStartDate);
            num = Integer.valueOf(calendar.get(1));
        }
        return num;
    }
}
