/*
 * Build-time switches of the app. useCombinedCount makes the notification center header count
 * messages and opportunities together rather than showing the server's notification count.
 */
package util;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean useCombinedCount() {
        return true;
    }
}
