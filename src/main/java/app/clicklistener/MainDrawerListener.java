package app.clicklistener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import eightbitlab.com.blurview.BlurView;

import analytics.AnalyticsEventType;
import analytics.AnalyticsEventParams;
import analytics.AnalyticsEvents;
import analytics.AnalyticsScreen;
import analytics.AnalyticsTracker;
import binding.MainBinding;
import navigation.NavDestination;
import runtime.Checks;

/**
 * Drawer callbacks. d logs SIDE_MENU_SCREEN with the current screen, c logs SIDE_MENU, a moves
 * content and toggles the blur, and b refreshes state.
 */
public final class MainDrawerListener extends DrawerLayout.g_2 {
    public final ActivityMain activity;

    public MainDrawerListener(ActivityMain activityMain) {
        super();
        this.activity = activityMain;
    }

    @Override
    public final void d(View drawerView) {
        Checks.checkNotNull(drawerView, "drawerView");
        ActivityMain mainActivity = this.activity;
        AnalyticsTracker tracker = mainActivity.getAnalyticsTracker();
        AnalyticsEventType eventType = AnalyticsEvents.SIDE_MENU_SCREEN;
        AnalyticsScreen.Companion companion = AnalyticsScreen.Companion;
        NavDestination destination = mainActivity.getNavController().getCurrentDestination();
        companion.getClass();
        tracker.logEvent(eventType, new AnalyticsEventParams(null, AnalyticsScreen.Companion.fromDestination(destination), 1));
    }

    @Override
    public final void c(View drawerView) {
        Checks.checkNotNull(drawerView, "drawerView");
        AnalyticsTracker.trackEvent(this.activity.getAnalyticsTracker(), AnalyticsEvents.SIDE_MENU);
    }

    @Override
    public final void a(View drawerView, float slideOffset) {
        Checks.checkNotNull(drawerView, "drawerView");
        // Content shifts by drawer width times offset. Example: a 300 px drawer at 0.5 moves
        // content 150 px.
        float slideAmount = drawerView.getWidth() * slideOffset;
        ActivityMain mainActivity = this.activity;
        MainBinding binding = mainActivity.binding;
        View view = binding != null ? binding.contentContainer : null;
        if (view != null) {
            view.setTranslationX(slideAmount);
        }
        // Any nonzero offset counts as open. The blur is enabled only when it is not already
        // visible, so it is not re-enabled every frame; at exactly 0 it is disabled and set to
        // GONE.
        boolean darkOverlayVisible = slideOffset != 0.0f;
        MainBinding binding2 = mainActivity.binding;
        BlurView darkOverlay = binding2 != null ? binding2.blurView : null;
        if (darkOverlay != null) {
            boolean isVisible = darkOverlay.getVisibility() == 0;
            if (darkOverlayVisible && !isVisible) {
                darkOverlay.j.e(true);
                darkOverlay.setVisibility(0);
            } else if (!darkOverlayVisible) {
                darkOverlay.j.e(false);
                darkOverlay.setVisibility(8);
                mainActivity.findViewById(android.R.id.content);
            }
        }
    }

    @Override
    public final void b() {
        this.activity.refreshState();
    }
}
