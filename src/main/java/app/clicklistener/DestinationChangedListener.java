/*
 * Reacts to navigation destination changes for one of two hosts, chosen by type. With 0 the host
 * must be an ActivityLogin, whose dark overlay is shown or hidden to suit the new destination.
 * With any other value the host must be an ActivityOnboarding. Both branches end by invalidating
 * the options menu, so the menu is rebuilt for the destination now on screen.
 */
package app.clicklistener;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import app.binding.ActivityLoginBinding2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import runtime.Checks;
import app.util2.ViewExtensionsKt;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    /**
     * Picks the switch branch, and so the class the activity field is cast to; a mismatched pair
     * throws ClassCastException on the first callback.
     */
    public final int type;
    public final BaseFragment<?> activity;

    public DestinationChangedListener(BaseFragment<?> baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController event, NavDestination navDestination, android.os.Bundle arguments) {
        switch(this.type) {
            case 0:
                ActivityLogin activityLogin = (ActivityLogin) this.activity;
                Checks.checkNotNull(activityLogin, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "destination");
                int destinationId = navDestination.getId();
                // Destinations in topLevelFragmentIds must not show the dark overlay.
                boolean overlayAllowed = !activityLogin.getTopLevelFragmentIds().contains(Integer.valueOf(destinationId));
                ActivityLoginBinding2 binding = activityLogin.getBinding();
                boolean darkOverlayVisible = false;
                if (binding != null) {
                    View overlay = binding.darkOverlay;
                    if (overlay != null) {
                        // 0 is View.VISIBLE; a missing binding or overlay counts as not visible.
                        darkOverlayVisible = overlay.getVisibility() == 0;
                    }
                }
                // Only a change of state acts. Showing is posted to the main handler and reads the
                // binding again when it runs, since the binding may be gone by then. Hiding (8 is
                // View.GONE) happens at once.
                if (overlayAllowed && !darkOverlayVisible) {
                    ViewExtensionsKt.mainHandler.post(() -> {
                        ActivityLoginBinding2 shown = activityLogin.getBinding();
                        if (shown != null) {
                            shown.darkOverlay.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (!overlayAllowed && darkOverlayVisible) {
                    ActivityLoginBinding2 binding2 = activityLogin.getBinding();
                    View view = binding2 != null ? binding2.darkOverlay : null;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                activityLogin.invalidateOptionsMenu();
                return;
            default:
                ActivityOnboarding onboardingActivity = (ActivityOnboarding) this.activity;
                Checks.checkNotNull(onboardingActivity, "this$0");
                Checks.checkNotNull(event, "<anonymous parameter 0>");
                Checks.checkNotNull(navDestination, "<anonymous parameter 1>");
                onboardingActivity.invalidateOptionsMenu();
        }
    }
}
