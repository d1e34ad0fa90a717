/*
 * Click handler for three ActivityMain actions, chosen by type: 0 goes back toward home when the
 * device is online, 1 opens the sign-out dialog, and any other value toggles the notification
 * center.
 */
package app.clicklistener;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityMain;
import com.igoe.fismobile.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.navigation.NavController;
import runtime.Checks;
import app.util2.ViewExtensionsKt;

public final class MainNavClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityMain activity;

    public MainNavClickListener(ActivityMain activityMain, int i) {
        this.type = i;
        this.activity = activityMain;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityMain homeActivity = this.activity;
                Checks.checkNotNull(homeActivity, "this$0");
                if (ViewExtensionsKt.ensureNetworkAvailable(homeActivity)) {
                    // On home_fragment itself, popping to it clears any screens stacked above it;
                    // elsewhere navigateUp goes back one level. Offline, the click does nothing.
                    boolean onHome = homeActivity.isCurrentDestination(R.id.home_fragment);
                    NavController navController = homeActivity.getNavController();
                    if (onHome) {
                        navController.popBackStack(R.id.home_fragment, false);
                    } else {
                        navController.navigateUp();
                    }
                }
                break;
            case 1:
                ActivityMain actionActivity = this.activity;
                Checks.checkNotNull(actionActivity, "this$0");
                actionActivity.showSignOutDialog();
                break;
            default:
                ActivityMain notificationsActivity = this.activity;
                Checks.checkNotNull(notificationsActivity, "this$0");
                // A tap while on the notification center pops the screens above it. Otherwise the
                // visit is logged and the center's graph opens through HomeGraphBuilder, which
                // first pops back to home_fragment. So the event is logged only when the center is
                // actually opened.
                if (notificationsActivity.isCurrentDestination(R.id.notification_center_fragment)) {
                    notificationsActivity.getNavController().popBackStack(R.id.notification_center_fragment, false);
                } else {
                    AnalyticsTracker.logEvent(notificationsActivity.getPermissionViewModel(), AnalyticsEvents.NOTIFICATION_CENTER);
                    BaseFragment.Companion.navigateIfNew(notificationsActivity, R.id.notification_center_graph, null, true, HomeGraphBuilder.INSTANCE);
                }
                break;
        }
    }
}
