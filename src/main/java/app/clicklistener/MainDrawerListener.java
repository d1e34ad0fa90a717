/*
 * Ties ActivityMain's navigation drawer to analytics logging, the position of the main content and
 * a blur layer. Every view is read through the activity's binding, which may be null; a null
 * binding or view is skipped.
 */
package app.clicklistener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.activity.ActivityMain;

import eightbitlab.com.blurview.BlurView;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsParams2;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.AnalyticsTracker;
import binding.MainBinding;
import androidx.navigation.NavDestination;
import runtime.Checks;

/**
 * Drawer callbacks. onDrawerOpened logs SIDE_MENU_SCREEN with the current screen, onDrawerClosed logs SIDE_MENU, onDrawerSlide moves
 * content and toggles the blur, and onDrawerStateChanged refreshes state.
 */
public final class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final ActivityMain activity;

    public MainDrawerListener(ActivityMain activityMain) {
        super();
        this.activity = activityMain;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Checks.checkNotNull(drawerView, "drawerView");
        ActivityMain mainActivity = this.activity;
        AnalyticsTracker tracker = mainActivity.getPermissionViewModel();
        AnalyticsEventType eventType = AnalyticsEvents.SIDE_MENU_SCREEN;
        // The logged screen is the one under the drawer, resolved from the current destination at
        // the moment the drawer opens.
        NavDestination destination = mainActivity.getNavController().getCurrentDestination();
        tracker.logEvent(eventType, new AnalyticsParams2(null, AnalyticsScreen.ScreenLookup.fromDestination(destination), 1));
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Checks.checkNotNull(drawerView, "drawerView");
        AnalyticsTracker.logEvent(this.activity.getPermissionViewModel(), AnalyticsEvents.SIDE_MENU);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Checks.checkNotNull(drawerView, "drawerView");
        // Content moves by the drawer's visible width, so it follows the drawer edge: a 300 px
        // drawer at offset 0.5 shifts the content 150 px.
        float slideAmount = drawerView.getWidth() * slideOffset;
        ActivityMain mainActivity = this.activity;
        MainBinding binding = mainActivity.getBinding();
        View view = binding != null ? binding.contentContainer : null;
        if (view != null) {
            view.setTranslationX(slideAmount);
        }
        // Any offset other than exactly 0, even a tiny one early in a drag, counts as open.
        boolean darkOverlayVisible = slideOffset != 0.0f;
        MainBinding binding2 = mainActivity.getBinding();
        BlurView darkOverlay = binding2 != null ? binding2.blurView : null;
        if (darkOverlay != null) {
            boolean isVisible = darkOverlay.getVisibility() == 0;
            // Blur is enabled only on the first frame it is needed, not on every slide callback.
            // It is disabled and hidden (8 is View.GONE) once the drawer is fully closed.
            if (darkOverlayVisible && !isVisible) {
                darkOverlay.setBlurEnabled(true);
                darkOverlay.setVisibility(0);
            } else if (!darkOverlayVisible) {
                darkOverlay.setBlurEnabled(false);
                darkOverlay.setVisibility(8);
                mainActivity.findViewById(android.R.id.content);
            }
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Runs on every drawer state transition, so the options menu is rebuilt while dragging,
        // settling and idle.
        this.activity.invalidateOptionsMenu();
    }
}
