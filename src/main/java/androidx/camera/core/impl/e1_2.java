/*
 * The app's analytics screen history, which R8 placed in a CameraX package: a holds the screens
 * in the order they were shown. onDestinationChanged records a navigation destination's screen,
 * as NavDestinationListener's default case does.
 */
package androidx.camera.core.impl;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.analytics.AnalyticsScreen;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<AnalyticsScreen> a = new ArrayList<>();

    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        AnalyticsScreen screen = AnalyticsScreen.Companion.fromDestination(destination);
        // Destinations with no analytics screen are ignored, and a repeat of the last screen is
        // recorded once.
        if (screen != null && (a.isEmpty() || screen != a.get(a.size() - 1))) {
            a.add(screen);
            androidx.biometric.y_2.k(this, "Tracked analytics screen: " + screen.getScreenName());
        }
    }
}
