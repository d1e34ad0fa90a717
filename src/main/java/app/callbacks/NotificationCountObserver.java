/*
 * Shows the number of notifications on the main activity's header alert icon each time the
 * notification data changes.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.notifications.NotificationCenterViewModel;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.view.UserAlertsCountView;

/**
 * Each call to onChanged reads the notification count from the new data and shows it on the alert
 * icon.
 */
public final class NotificationCountObserver implements Observer<NotificationCenterViewModel.NotificationCenterData> {
    private final ActivityMain activityMain;

    public NotificationCountObserver(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onChanged(NotificationCenterViewModel.NotificationCenterData notificationCenterData) {
        // The icon is looked up on each change, and it may be absent from the current layout, in
        // which case the value is dropped.
        final UserAlertsCountView userAlertsCountView = (UserAlertsCountView)activityMain.findViewById(R.id.header_alert_icon);
        if (userAlertsCountView != null) {
            // Null data leaves the count at 0.
            int count = 0;
            if (notificationCenterData != null) {
                // the badge shows at most 999
                if ((count = notificationCenterData.getNotificationCount()) > 999) {
                    // A count of 1200 is shown as 999, and a count of 42 stays 42.
                    count = 999;
                }
            }
            userAlertsCountView.setCount(count);
        }
    }
}
