/*
 * The app's analytics screen history, which R8 placed in a CameraX package: a holds the screens
 * in the order they were shown. onDestinationChanged records a navigation destination's screen
 * through NavDestinationListener.
 */
package androidx.camera.core.impl;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.analytics.AnalyticsScreen;
import app.clicklistener.NavDestinationListener;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<AnalyticsScreen> a = new ArrayList<>();

    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        new NavDestinationListener(3, this).onDestinationChanged(controller, destination, arguments);
    }
}
