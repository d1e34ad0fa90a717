/*
 * Stands for androidx.core.app.ActivityCompat under a half-cleaned name. The rationale check over
 * several permissions is true when any of them should show one.
 */
package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

public final class ActivityPermissionHelper {
    private ActivityPermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
