/*
 * Stands for androidx.core.view.WindowInsetsControllerCompat, reached through WindowCompat, under
 * a half-cleaned name.
 */
package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void setAppearanceLightStatusBars(Window window, boolean isLight) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }
}
