/*
 * Stands for the old support library's android.support.v4.view.GravityCompat (not served here; the
 * served swipe layout is built against it): the one member it calls, handed on to the platform.
 */
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
