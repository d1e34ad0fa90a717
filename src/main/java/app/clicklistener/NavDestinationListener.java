/*
 * Destination-change callback whose target and behaviour are chosen by type. 0 adapts
 * ActivityMain's UI and screen orientation, 1 refreshes ActivityWebView's menu, and 2 clears
 * DrugTypeSearchFragment's query once the user leaves its search screens. Any other value appends
 * the new analytics screen to a list read from the target. Each branch casts target to its own
 * class, so type and target must be paired at construction.
 */
package app.clicklistener;

import androidx.camera.core.impl.e1_2;

import app.analytics.AnalyticsScreen;
import collections.ListUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import runtime.Checks;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.fragment.drugs.DrugTypeSearchFragment;
import com.igoe.fismobile.R;

import java.util.List;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final int type;
    public final Object target;

    public NavDestinationListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onDestinationChanged(NavController event, NavDestination navDestination, android.os.Bundle arguments) {
        switch (this.type) {
            case 0:
                ActivityMain mainActivity = (ActivityMain) this.target;
                Checks.checkNotNull(mainActivity, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "destination");
                mainActivity.updateUiForDestination(navDestination);
                mainActivity.invalidateOptionsMenu();
                boolean isAtCheckEligibility = navDestination.getId() == R.id.check_eligibility_fragment;
                if (isAtCheckEligibility) {
                    // 1 is SCREEN_ORIENTATION_PORTRAIT, forced on the eligibility check.
                    // Elsewhere, tablets (is_tablet resource true) get 4,
                    // SCREEN_ORIENTATION_SENSOR, and phones stay in portrait.
                    mainActivity.setRequestedOrientation(1);
                    return;
                } else {
                    mainActivity.setRequestedOrientation(mainActivity.getResources().getBoolean(R.bool.is_tablet) ? 4 : 1);
                    return;
                }
            case 1:
                ActivityWebView activity = (ActivityWebView) this.target;
                Checks.checkNotNull(activity, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "<anonymous parameter 1>");
                activity.invalidateOptionsMenu();
                return;
            case 2:
                DrugTypeSearchFragment fragment = (DrugTypeSearchFragment) this.target;
                Checks.checkNotNull(fragment, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "destination");
                int id = navDestination.getId();
                boolean isSearchScreen = id == R.id.drug_type_search_fragment || id == R.id.prescription_search_fragment;
                // The query survives moves between the drug-type and prescription search screens.
                // Any other destination resets it to an empty string.
                if (!isSearchScreen) {
                    fragment.getViewModel().searchQuery.set("");
                    return;
                }
                return;
            default:
                e1_2 tracker = (e1_2) this.target;
                Checks.checkNotNull(tracker, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "destination");
                // Destinations with no matching screen are ignored, and a screen that is the same
                // as the list's last entry is not added again. Only back-to-back repeats are
                // dropped: with entries ending A, B, arriving at A gives A, B, A, while arriving
                // at B leaves the list unchanged.
                AnalyticsScreen screen = AnalyticsScreen.ScreenLookup.fromDestination(navDestination);
                if (screen != null) {
                    List screens = tracker.a;
                    AnalyticsScreen screenInBackStack = (AnalyticsScreen) ListUtils.lastOrNull(screens);
                    if (screen != screenInBackStack) {
                        screens.add(screen);
                        androidx.biometric.y_2.k(tracker, "Tracked analytics screen: " + screen.getScreenName());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
